package app.injection;

import bd.com.bdrailway.ui.MainActivityInjector;
import bd.com.bdrailway.ui.PlashActivityInjector;

/**
 * Abstract, so ActivityCImpl must implement every inherited method to compile.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, PlashActivityInjector, mb.a_2, pb.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, rb.a_2 {}
