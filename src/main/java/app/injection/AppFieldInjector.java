/*
 * Writes the coroutine scope into App's initializer field for DaggerAppComponent.injectApp.
 */
package app.injection;

import bd.com.bdrailway.App;

import kotlinx.coroutines.CoroutineScope;

public final class AppFieldInjector {
  public static void setInitializer(App instance, CoroutineScope initializer) {
    instance.initializer = initializer;
  }
}
