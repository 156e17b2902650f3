/*
 * Supplies the navigation action, with no arguments, that opens the station details screen, built
 * from its resource id alone.
 */
package app.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.bdrailwayschedule.R;

public class StationDetailsNavDirections {
  @NonNull
  public static NavDirections actionToStationDetails() {
    return new ActionOnlyNavDirections(R.id.navigate_to_station_details);
  }
}
