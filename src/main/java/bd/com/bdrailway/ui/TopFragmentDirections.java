/*
 * Builds the NavDirections that the top screen hands to navigation. Most actions are
 * ActionOnlyNavDirections, which wrap an action id with no arguments, while NavigateToHome also
 * carries a screenName. The navigation component reads getActionId and getArguments from whichever
 * object it is given.
 */
package bd.com.bdrailway.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.bdrailwayschedule.R;

import java.util.HashMap;

/**
 * Navigation actions from the top (home menu) screen.
 */
public class TopFragmentDirections {
  @NonNull
  public static NavigateToHome navigateToHome(@NonNull String screenName) {
    // A null screenName passed from Java throws IllegalArgumentException in the constructor.
    return new NavigateToHome(screenName);
  }

  @NonNull
  public static NavDirections navigateToTrainRouteFragment() {
    // ActionOnlyNavDirections returns an empty Bundle as its arguments.
    return new ActionOnlyNavDirections(R.id.navigate_to_train_route_fragment);
  }

  @NonNull
  public static NavDirections navigateToCoachNameFragment() {
    return new ActionOnlyNavDirections(R.id.navigate_to_coach_name_fragment);
  }

  @NonNull
  public static NavDirections navigateToTrainScheduleFragment() {
    return new ActionOnlyNavDirections(R.id.navigate_to_train_schedule_fragment);
  }

  @NonNull
  public static NavDirections navigateToEmailList() {
    return new ActionOnlyNavDirections(R.id.navigate_to_email_list);
  }

  @NonNull
  public static NavDirections navigateToNoticeFragment() {
    return new ActionOnlyNavDirections(R.id.navigate_to_notice_fragment);
  }

  @NonNull
  public static NavDirections navigateToTrainTrackerFragment() {
    return new ActionOnlyNavDirections(R.id.navigate_to_train_tracker_fragment);
  }

  @NonNull
  public static NavDirections navigateToStationNumberFragment() {
    return new ActionOnlyNavDirections(R.id.navigate_to_station_number_fragment);
  }

  @NonNull
  public static NavDirections navigateToStationInfoFragment() {
    return new ActionOnlyNavDirections(R.id.navigate_to_station_info_fragment);
  }

  /**
   * Opens the web screen (HomeFragment) for a named page; HomeFragmentArgs reads screenName.
   */
  public static class NavigateToHome implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor is its only writer, and it stores
     * screenName.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToHome(@NonNull String screenName) {
      // @NonNull is not enforced at runtime, so Java callers need this explicit check.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call copies the stored arguments into a fresh Bundle. screenName is always present,
      // since the constructor stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        __result.putString("screenName", (String) arguments.get("screenName"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_home;
    }

    @NonNull
    public String getScreenName() {
      // Unchecked cast from the raw map, which holds the String stored by the constructor.
      return (String) arguments.get("screenName");
    }

    /**
     * Two objects are equal when both are NavigateToHome with the same screenName and action id;
     * for example, two navigateToHome("x") results compare equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToHome that = (NavigateToHome) object;
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals: for screenName s the result is 31 × (31 + s.hashCode()) +
      // actionId.
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, screenName x yields NavigateToHome(actionId=<id>){screenName=x}.
      return "NavigateToHome(actionId=" + getActionId() + "){screenName=" + getScreenName() + "}";
    }
  }
}
