/*
 * Base Application that owns the root dependency component and injects the App before startup
 * continues. componentHolder builds a DaggerAppComponent from a supplier that wraps this
 * Application in an ApplicationContextModule. Hilt's ApplicationComponentManager creates it on
 * first request and returns that same instance afterward. generatedComponent() is the single way
 * to reach it.
 */
package app.injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import bd.com.bdrailway.App;

public abstract class ComponentApplication extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentHolder =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Runs only when the manager first needs the component, so the Builder receives this
          // fully constructed Application as its context.
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(ComponentApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the application before the rest of its startup runs.
    ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
    // Runs only after inject() returns, so App.initializer is already set when the framework's
    // onCreate proceeds.
    super.onCreate();
  }
}
