// Stand-in for android-youtube-player's YouTubePlayer (its web player never starts under Robolectric).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

interface YouTubePlayer {

    /**
     * The library's player also has cueVideo, play, pause and more.
     */
    fun loadVideo(videoId: String, startSeconds: Float)
}
