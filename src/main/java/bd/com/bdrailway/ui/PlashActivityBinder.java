/*
 * Assigns a PreferenceStore to a PlashActivity's preferences field through one static method; the
 * class keeps no state.
 */
package bd.com.bdrailway.ui;

import app.prefs.PreferenceStore;

public final class PlashActivityBinder {
  /**
   * Writes the field directly, so PlashActivity.preferences must stay visible within this package.
   */
  public static void setField(PlashActivity plashActivity, PreferenceStore preferenceStore) {
    plashActivity.preferences = preferenceStore;
  }
}
