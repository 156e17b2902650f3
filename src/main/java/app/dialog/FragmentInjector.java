package app.dialog;

public interface FragmentInjector {
    /**
     * Injection entry point for TrainScheduleSearchFragment, one method per target type.
     */
    void inject(TrainScheduleSearchFragment trainScheduleSearchFragment);
}
