package app.injection;

import android.app.Application;

import bd.com.bdrailway.App;

public abstract class ComponentApplication extends Application implements rb.b_2 {
  private final dagger.hilt.android.internal.managers.d_2 componentHolder =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationModule(new qb.a_2(ComponentApplication.this))
              .build();
        }
      });

  public final dagger.hilt.android.internal.managers.d_2 componentManager() {
    return componentHolder;
  }

  @Override
  public final Object e() {
    return componentManager().e();
  }

  @Override
  public void onCreate() {
    // Injects the application before the rest of its startup runs.
    ((AppInjector) e()).inject(((App) rb.d_2.a(this)));
    super.onCreate();
  }
}
