/*
 * Each factory passes its arguments unchanged to the MoreFragmentDirections method and returns
 * that result, so this screen and that one produce identical directions. The web action takes a
 * screen name and a url; the video action takes a video id.
 */
package bd.com.bdrailway.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.dialog.MoreFragmentDirections;

/**
 * Navigation actions from the sub-feature list. They are the graph's shared actions, built by
 * MoreFragmentDirections.
 */
public class SubFeatureFragmentDirections {
  @NonNull
  public static NavDirections navigateToFeatureDetails() {
    return MoreFragmentDirections.navigateToFeatureDetails();
  }

  @NonNull
  public static MoreFragmentDirections.NavigateToWebview navigateToWebview(@NonNull String screenName, @NonNull String url) {
    return MoreFragmentDirections.actionToWebview(screenName, url);
  }

  @NonNull
  public static MoreFragmentDirections.NavigateToYoutubePlayerFragment navigateToYoutubePlayer(@NonNull String youtubeVideoId) {
    return MoreFragmentDirections.actionToYoutubePlayerFragment(youtubeVideoId);
  }
}
