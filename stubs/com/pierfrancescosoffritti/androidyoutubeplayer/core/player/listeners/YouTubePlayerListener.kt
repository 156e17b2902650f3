// Stand-in for android-youtube-player's YouTubePlayerListener (see YouTubePlayerView).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Lacks the library's onStateChange, onError and other callbacks.
 */
interface YouTubePlayerListener {

    fun onReady(youTubePlayer: YouTubePlayer)

    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
}
