// Stand-in for android-youtube-player's PlayerConstants (see YouTubePlayerView).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

class PlayerConstants {

    /**
     * Lacks the library's UNKNOWN, UNSTARTED, BUFFERING and VIDEO_CUED states.
     */
    enum class PlayerState { ENDED, PLAYING, PAUSED }
}
