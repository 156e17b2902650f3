/*
 * Reads and holds the single required video id argument for the video player screen. Because the
 * constructor is private, fromBundle is the only way to build an instance, and it throws unless
 * the Bundle carries a non-null string under youtube_video_id. equals, hashCode and toString all
 * derive from that one stored value.
 */
package app.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YoutubePlayerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private YoutubePlayerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static YoutubePlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    YoutubePlayerFragmentArgs __result = new YoutubePlayerFragmentArgs();
    // Sets the class loader before any read, so Parcelable contents of the Bundle can be
    // unparceled.
    bundle.setClassLoader(YoutubePlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("youtube_video_id")) {
      String youtubeVideoId;
      youtubeVideoId = bundle.getString("youtube_video_id");
      // A key that is present with a null value is rejected, just as a missing key is, but with a
      // different message.
      if (youtubeVideoId == null) {
        throw new IllegalArgumentException("Argument \"youtube_video_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("youtube_video_id", youtubeVideoId);
    }
    else {
      // No default value exists, so a missing key is an error rather than an empty id.
      throw new IllegalArgumentException("Required argument \"youtube_video_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getYoutubeVideoId() {
    return (String) arguments.get("youtube_video_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YoutubePlayerFragmentArgs that = (YoutubePlayerFragmentArgs) object;
    if (arguments.containsKey("youtube_video_id") != that.arguments.containsKey("youtube_video_id")) {
      return false;
    }
    if (getYoutubeVideoId() != null ? !getYoutubeVideoId().equals(that.getYoutubeVideoId()) : that.getYoutubeVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an id with hash h this gives 31*1+h, that is 31+h.
    result = 31 * result + (getYoutubeVideoId() != null ? getYoutubeVideoId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YoutubePlayerFragmentArgs{"
        + "youtubeVideoId=" + getYoutubeVideoId()
        + "}";
  }
}
