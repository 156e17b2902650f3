/*
 * Injection interface that TrainScheduleSearchFragmentBase casts the Hilt component to before
 * injecting the fragment.
 */
package app.dialog;

public interface TrainScheduleSearchInjector {
    /**
     * Injection entry point for TrainScheduleSearchFragment, one method per target type.
     */
    void inject(TrainScheduleSearchFragment trainScheduleSearchFragment);
}
