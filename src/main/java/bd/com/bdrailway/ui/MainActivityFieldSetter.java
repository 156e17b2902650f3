package bd.com.bdrailway.ui;

import app.prefs.PreferenceStore;

public final class MainActivityFieldSetter {
  /**
   * Writes the field directly, so MainActivity.preferenceStore must stay visible within this
   * package.
   */
  public static void setField(MainActivity mainActivity, PreferenceStore preferenceStore) {
    mainActivity.preferenceStore = preferenceStore;
  }
}
