/*
 * Static helper that assigns a PreferenceStore into a given BaseFragment's field from outside the
 * class.
 */
package ui.base;

import app.prefs.PreferenceStore;

public final class BaseFragmentFieldSetter {
  /**
   * Writes the field directly, so BaseFragment.preferenceStore must stay public.
   */
  public static void setField(BaseFragment<?> fragment, PreferenceStore preferenceStore) {
    fragment.preferenceStore = preferenceStore;
  }
}
