/*
 * Defines the activity component's type for Hilt: injection for MainActivity and PlashActivity,
 * plus the view-model factory and fragment-builder entry points. ActivityCImpl in
 * DaggerAppComponent implements all of them.
 */
package app.injection;

import bd.com.bdrailway.ui.MainActivityInjector;
import bd.com.bdrailway.ui.PlashActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements MainActivityInjector, PlashActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
