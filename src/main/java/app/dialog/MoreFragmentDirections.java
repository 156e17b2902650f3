/*
 * Builds NavDirections for a NavController. The three argument-free actions wrap a resource id in
 * ActionOnlyNavDirections. The YouTube-player and webview actions get their own classes, which
 * hold required string arguments. Those classes reject null arguments in private constructors,
 * keep the values in a HashMap, and copy them into a new Bundle on each getArguments() call. Their
 * equals and hashCode cover both the arguments and the action id, so two directions compare equal
 * only when the target and every argument match.
 */
package app.dialog;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.bdrailwayschedule.R;

import java.util.HashMap;

public class MoreFragmentDirections {
    /**
     * Throws IllegalArgumentException for a null id, because the private constructor checks it
     * before anything is stored.
     */
    public static NavigateToYoutubePlayerFragment actionToYoutubePlayerFragment(String youtubeVideoId) {
        return new NavigateToYoutubePlayerFragment(youtubeVideoId);
    }

    /**
     * Both strings are required. screenName is checked before url, so when both are null the
     * exception message names screenName.
     */
    public static NavigateToWebview actionToWebview(String screenName, String url) {
        return new NavigateToWebview(screenName, url);
    }

    /**
     * Carries no arguments, so the ActionOnlyNavDirections it returns yields an empty Bundle.
     */
    public static NavDirections navigateToFeatureDetails() {
        return new ActionOnlyNavDirections(R.id.navigate_to_feature_details);
    }

    public static NavDirections navigateToSubFeatureFragment() {
        return new ActionOnlyNavDirections(R.id.navigate_to_sub_feature_fragment);
    }

    public static NavDirections navigateToChangeFragment() {
        return new ActionOnlyNavDirections(R.id.navigate_to_change_fragment);
    }

    /**
     * Holds one required video id under the key "youtube_video_id". Only the static factory above
     * can create an instance.
     */
    public static class NavigateToYoutubePlayerFragment implements NavDirections {
        private final HashMap arguments;

        private NavigateToYoutubePlayerFragment(String youtubeVideoId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (youtubeVideoId != null) {
                hashMap.put("youtube_video_id", youtubeVideoId);
                return;
            }
            throw new IllegalArgumentException("Argument \"youtube_video_id\" is marked as non-null but was passed a null value.");
        }

        public String getYoutubeVideoId() {
            return (String) this.arguments.get("youtube_video_id");
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_youtubePlayerFragment;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so a caller that changes it leaves this object's
            // stored arguments unchanged.
            Bundle bundle = new Bundle();
            // The constructor either stores this key or throws, so for any instance that exists
            // this branch always runs.
            if (this.arguments.containsKey("youtube_video_id")) {
                bundle.putString("youtube_video_id", (String) this.arguments.get("youtube_video_id"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && NavigateToYoutubePlayerFragment.class == obj.getClass()) {
                NavigateToYoutubePlayerFragment navigateToYoutubePlayerFragment = (NavigateToYoutubePlayerFragment) obj;
                // Compares in three steps: key presence first, then null-safe value equality, then
                // the action ids.
                if (this.arguments.containsKey("youtube_video_id") != navigateToYoutubePlayerFragment.arguments.containsKey("youtube_video_id")) {
                    return false;
                }
                if (getYoutubeVideoId() == null ? navigateToYoutubePlayerFragment.getYoutubeVideoId() == null : getYoutubeVideoId().equals(navigateToYoutubePlayerFragment.getYoutubeVideoId())) {
                    return getActionId() == navigateToYoutubePlayerFragment.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int videoIdHash;
            String youtubeVideoId = getYoutubeVideoId();
            if (youtubeVideoId != null) {
                videoIdHash = youtubeVideoId.hashCode();
            } else {
                videoIdHash = 0;
            }
            // Combines with the usual factor of 31. For example, a null id gives (0 + 31) * 31 +
            // actionId = 961 + actionId. Overflow simply wraps in int arithmetic.
            return ((videoIdHash + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToYoutubePlayerFragment(actionId=" + getActionId() + "){youtubeVideoId=" + getYoutubeVideoId() + "}";
        }
    }

    /**
     * Holds the required "screenName" and "url" strings for the webview action. The constructor
     * accepts both or throws.
     */
    public static class NavigateToWebview implements NavDirections {
        private final HashMap arguments;

        private NavigateToWebview(String screenName, String url) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (screenName != null) {
                hashMap.put("screenName", screenName);
                if (url != null) {
                    hashMap.put("url", url);
                    return;
                }
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
        }

        public String getScreenName() {
            return (String) this.arguments.get("screenName");
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_webview;
        }

        @Override
        public Bundle getArguments() {
            // Puts the two keys into a new Bundle in a fixed order. The keys are the same strings
            // the constructor used to store the values.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("screenName")) {
                bundle.putString("screenName", (String) this.arguments.get("screenName"));
            }
            if (this.arguments.containsKey("url")) {
                bundle.putString("url", (String) this.arguments.get("url"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && NavigateToWebview.class == obj.getClass()) {
                NavigateToWebview navigateToWebview = (NavigateToWebview) obj;
                if (this.arguments.containsKey("screenName") != navigateToWebview.arguments.containsKey("screenName")) {
                    return false;
                }
                // This check is written inverted so that a screenName mismatch returns false
                // early, before url is looked at.
                if (getScreenName() == null ? navigateToWebview.getScreenName() != null : !getScreenName().equals(navigateToWebview.getScreenName())) {
                    return false;
                }
                if (this.arguments.containsKey("url") != navigateToWebview.arguments.containsKey("url")) {
                    return false;
                }
                // Only after both keys and both values match does the action id decide the result.
                if (getUrl() == null ? navigateToWebview.getUrl() == null : getUrl().equals(navigateToWebview.getUrl())) {
                    return getActionId() == navigateToWebview.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hashCode;
            String screenName = getScreenName();
            int urlHash = 0;
            if (screenName != null) {
                hashCode = screenName.hashCode();
            } else {
                hashCode = 0;
            }
            // Folds in screenName first, then url, then the action id. For example, with both
            // strings null the result is ((0 + 31) * 31 + 0) * 31 + actionId = 29791 + actionId.
            int result = (hashCode + 31) * 31;
            String url = getUrl();
            if (url != null) {
                urlHash = url.hashCode();
            }
            return ((result + urlHash) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // The output includes the action id and both arguments, so two directions with
            // different targets log differently.
            return "NavigateToWebview(actionId=" + getActionId() + "){screenName=" + getScreenName() + ", url=" + getUrl() + "}";
        }
    }
}
