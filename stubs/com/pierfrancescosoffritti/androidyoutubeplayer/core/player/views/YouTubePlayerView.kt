// Stand-in for android-youtube-player's YouTubePlayerView (its web player never gets ready under Robolectric): an empty view whose player is ready at once and plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleEventObserver {

    private val listeners = mutableListOf<YouTubePlayerListener>()
    private var released = false

    /** Tells each listener of the loaded video, as the web player does. */
    private val player = object : YouTubePlayer {
        override fun loadVideo(videoId: String, startSeconds: Float) {
            listeners.toList().forEach { it.onVideoId(this, videoId) }
        }
    }

    /** The listener hears onReady later on the main thread, unless the view has been released. */
    fun addYouTubePlayerListener(listener: YouTubePlayerListener): Boolean {
        if (released || listeners.contains(listener)) return false
        listeners.add(listener)
        // Posted at once in this stub, whereas the library calls onReady only after its web player
        // has loaded.
        Handler(Looper.getMainLooper()).post { if (!released) listener.onReady(player) }
        return true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            released = true
            listeners.clear()
        }
    }
}
