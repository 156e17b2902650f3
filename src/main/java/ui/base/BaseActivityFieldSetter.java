/*
 * Static helper that assigns a ScreenSwitcher into a given BaseActivity's field from outside the
 * class.
 */
package ui.base;

public final class BaseActivityFieldSetter {
  /**
   * Writes the field directly, so BaseActivity.mActivityScreenSwitcher must stay public.
   */
  public static void setField(BaseActivity<?> activity, ScreenSwitcher screenSwitcher) {
    activity.mActivityScreenSwitcher = screenSwitcher;
  }
}
