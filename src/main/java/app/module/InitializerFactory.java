/*
 * Calls AppModule.provideInitializer and throws NullPointerException if it returned null, the
 * check Dagger applies to @Provides results.
 */
package app.module;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class InitializerFactory {
  private InitializerFactory() {
  }

  public static CoroutineScope provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInitializer());
  }
}
