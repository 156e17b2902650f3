/*
 * Declares a single inject method taking a MapViewFragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.MapViewFragment;

public interface MapViewFragmentInjector {
  void inject(MapViewFragment mapViewFragment);
}
