/*
 * Builds the navigation action that opens the map view screen and carries a required screen name.
 * actionToMapView creates the action, the navigation library reads its action id and argument
 * Bundle, and equals and hashCode compare both the name and the id, so two actions with the same
 * name count as equal.
 */
package app.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import bd.com.bdrailwayschedule.R;

import java.util.HashMap;

public class MapViewNavDirections {
  @NonNull
  public static NavigateToMapViewAction actionToMapView(@NonNull String screenName) {
    return new NavigateToMapViewAction(screenName);
  }

  @SuppressWarnings("unused")
  public static class NavigateToMapViewAction implements NavDirections {
    /**
     * Holds only the screenName argument, which the constructor always sets.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToMapViewAction(@NonNull String screenName) {
      // The annotation is not enforced at runtime, so a null is rejected here.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to it do not reach the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_mapView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToMapViewAction that = (NavigateToMapViewAction) object;
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      // Null-aware comparison; after the constructor check both names are non-null.
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a name with hash h the result is 31*(31+h)+actionId: the name is folded in before the
      // id.
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, a name of Home gives NavigateToMapView(actionId=<id>){screenName=Home}.
      return "NavigateToMapView(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + "}";
    }
  }
}
