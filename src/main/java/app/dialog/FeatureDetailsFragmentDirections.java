/*
 * Builds the navigation actions that leave the feature details screen: one carries a video id and
 * the other carries a screen name with a URL. Each action keeps its arguments in a HashMap under
 * the destination's bundle keys, copies them into a new Bundle in getArguments and returns a fixed
 * action id from R. Both constructors are private, so the static factories are the only way in,
 * and a null argument is rejected before anything is stored. equals and hashCode cover every
 * argument plus the action id, so two actions built from equal values compare and hash alike.
 */
package app.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import bd.com.bdrailwayschedule.R;

import java.util.HashMap;

public class FeatureDetailsFragmentDirections {
  /**
   * The null check lives in the constructor, so a null id throws IllegalArgumentException from
   * this call.
   */
  @NonNull
  public static NavigateToYoutubePlayerAction actionToYoutubePlayer(@NonNull String youtubeVideoId) {
    return new NavigateToYoutubePlayerAction(youtubeVideoId);
  }

  /**
   * Both parameters are Strings, so swapping them still compiles; the order must be screen name
   * first, then URL.
   */
  @NonNull
  public static NavigateToWebviewAction actionToWebview(@NonNull String screenName,
      @NonNull String url) {
    return new NavigateToWebviewAction(screenName, url);
  }

  @SuppressWarnings("unused")
  public static class NavigateToYoutubePlayerAction implements NavDirections {
    /**
     * Keyed by bundle key, not by the Java name; the player's args must read "youtube_video_id".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToYoutubePlayer.
     */
    private NavigateToYoutubePlayerAction(@NonNull String youtubeVideoId) {
      // @NonNull is not checked at runtime, so a null is rejected here.
      if (youtubeVideoId == null) {
        throw new IllegalArgumentException("Argument \"youtube_video_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtube_video_id", youtubeVideoId);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that changes it leaves the action's own
      // arguments untouched.
      Bundle __result = new Bundle();
      // The key is always present after construction; the check leaves unset arguments out of the
      // bundle.
      if (arguments.containsKey("youtube_video_id")) {
        String youtubeVideoId = (String) arguments.get("youtube_video_id");
        __result.putString("youtube_video_id", youtubeVideoId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController.navigate looks this id up from the current destination and throws
      // IllegalArgumentException if the graph has no such action there.
      return R.id.navigate_to_youtubePlayerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYoutubeVideoId() {
      // The unchecked cast holds because the constructor is the only code that puts into
      // arguments, and it puts a String.
      return (String) arguments.get("youtube_video_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact class, so a subclass is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToYoutubePlayerAction that = (NavigateToYoutubePlayerAction) object;
      // Presence is compared before the value because get returns null both for a missing key and
      // for a key mapped to null.
      if (arguments.containsKey("youtube_video_id") != that.arguments.containsKey("youtube_video_id")) {
        return false;
      }
      if (getYoutubeVideoId() != null ? !getYoutubeVideoId().equals(that.getYoutubeVideoId()) : that.getYoutubeVideoId() != null) {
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
      // Mirrors equals. A null id gives 961+actionId, and the action id keeps actions with equal
      // ids apart.
      result = 31 * result + (getYoutubeVideoId() != null ? getYoutubeVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToYoutubePlayerFragment(actionId=" + getActionId() + "){"
          + "youtubeVideoId=" + getYoutubeVideoId()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class NavigateToWebviewAction implements NavDirections {
    /**
     * Holds both arguments under their bundle keys. getArguments copies them into a new Bundle on
     * each call.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToWebviewAction(@NonNull String screenName, @NonNull String url) {
      // Checks run in parameter order, so with both arguments null the exception names screenName
      // and url is never checked.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      // Runs after screenName is stored, but the throw drops the half-filled object.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only if present, so the bundle holds exactly what the constructor
      // stored.
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_webview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      // Non-null for every instance, since the constructor throws before a null could be stored.
      return (String) arguments.get("screenName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToWebviewAction that = (NavigateToWebviewAction) object;
      // Compares key presence first, then value, for each argument in turn.
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      // With both values null the arguments count as equal, and the comparison moves on to url.
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 31 before adding, so field order matters: screenName "a" with url
      // "b" hashes differently from screenName "b" with url "a".
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      // Field order matches equals. With both values null, result = 31*(31*(31+0)+0)+actionId =
      // 29791+actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToWebview(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", url=" + getUrl()
          + "}";
    }
  }
}
