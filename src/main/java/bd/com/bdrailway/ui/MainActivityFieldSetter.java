package bd.com.bdrailway.ui;

import app.prefs.PreferenceStore;

public final class MainActivityFieldSetter {
  /**
   * Writes the field directly, so MainActivity.preferences must stay visible within this
   * package.
   */
  public static void setField(MainActivity mainActivity, PreferenceStore preferenceStore) {
    mainActivity.preferences = preferenceStore;
  }
}
