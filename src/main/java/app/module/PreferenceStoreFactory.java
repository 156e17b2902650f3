/*
 * Static forward to providePreferenceStore with the given Context; a null result throws
 * NullPointerException.
 */
package app.module;

import android.content.Context;

import app.prefs.PreferenceStore;
import dagger.internal.Preconditions;

public final class PreferenceStoreFactory {
  private PreferenceStoreFactory() {
  }

  public static PreferenceStore provide(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreferenceStore(context));
  }
}
