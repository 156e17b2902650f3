/*
 * Declares the member-injection call for YoutubePlayerFragment, one method taking the fragment.
 */
package app.dialog;

import bd.com.bdrailway.ui.more.YoutubePlayerFragment;

public interface YoutubePlayerInjector{
    void inject(YoutubePlayerFragment youtubePlayerFragment);
}
