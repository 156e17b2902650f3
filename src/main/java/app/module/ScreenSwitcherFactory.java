/*
 * Makes a new ScreenSwitcher through the module on each call, with the same null check.
 */
package app.module;

import dagger.internal.Preconditions;
import ui.base.ScreenSwitcher;

public final class ScreenSwitcherFactory {
  private ScreenSwitcherFactory() {
  }

  public static ScreenSwitcher provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScreenSwitcher());
  }
}
