package app.injection;

/**
 * Base of DaggerAppComponent; AppInjector supplies inject(App).
 */
public abstract class ActivityRetainedComponentBase implements AppInjector, dagger.hilt.android.internal.managers.b_2.b_3, rb.a_2 {}
