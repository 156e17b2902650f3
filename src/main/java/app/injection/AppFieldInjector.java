package app.injection;

import bd.com.bdrailway.App;

import coroutines.core.g0_2;

public final class AppFieldInjector {
  /**
   * Writes App.initializer directly, so that field must stay visible to this package.
   */
  public static void setStore(App instance, g0_2 store) {
    instance.initializer = store;
  }
}
