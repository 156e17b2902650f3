package app.injection;

/**
 * Base of ActivityRetainedCImpl, the component between the application and each activity.
 */
public abstract class ServiceComponentBase implements mb.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, rb.a_2 {}
