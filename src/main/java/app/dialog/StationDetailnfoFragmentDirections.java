/*
 * Forwards the station details screen's two navigation actions to the shared factories in
 * TopFragmentDirections and MapViewNavDirections, passing screenName through unchanged.
 */
package app.dialog;

import androidx.annotation.NonNull;

import bd.com.bdrailway.ui.TopFragmentDirections;

/**
 * Navigation actions from the station details screen: its web page (HomeFragment, which loads the
 * selected station's page for this screen name) and the map. Both are the graph's shared actions.
 */
public class StationDetailnfoFragmentDirections {
  @NonNull
  public static TopFragmentDirections.NavigateToHome navigateToWebView(@NonNull String screenName) {
    return TopFragmentDirections.navigateToHome(screenName);
  }

  @NonNull
  public static MapViewNavDirections.NavigateToMapViewAction navigateToMapView(@NonNull String screenName) {
    return MapViewNavDirections.actionToMapView(screenName);
  }
}
