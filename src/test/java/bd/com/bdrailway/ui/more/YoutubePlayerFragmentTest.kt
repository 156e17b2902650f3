/*
 * Checks the path from the notice list to the video player, under Robolectric. One notice record
 * with a YouTube videoId is handed to Screens.useStubDatabase. The test then clicks the notice tab
 * and taps the notice and its see-more view. Before any click, a lifecycle callback on the host
 * fragment's child manager hooks each new player view, so every video id loaded into it is
 * recorded for the final asserts.
 */
package bd.com.bdrailway.ui.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YoutubePlayerFragmentTest {

    /** A notice's video is the first thing the user plays: the player gets its id. */
    @Test
    fun noticeVideoPlaysInThePlayer() {
        Screens.useStubDatabase("notice" to JSONArray(listOf(JSONObject(mapOf("title" to "How to buy", "details" to "A short video.",
            "url" to "https://youtu.be/Qm7rLx2pT0c", "imageUrl" to "", "videoId" to "Qm7rLx2pT0c", "urlType" to "youtube", "noticeDate" to "2026-03-01")))))
        val main = Screens.startMain()
        val played = mutableListOf<String>()
        // Registered before the clicks, so the player fragment's view, created by the taps below,
        // is already watched. Passing false limits the callback to fragments added directly to the
        // host's child manager.
        main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                    v.findViewById<YouTubePlayerView>(R.id.youtube_player_view)?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) { played += videoId }
                    })
                }
            }, false)
        main.findViewById<View>(R.id.noticeFragment).performClick()
        Screens.idle()
        Screens.tap(main, "How to buy")
        Screens.tap(main, "How to buy", R.id.tv_see_more)

        assertEquals(YoutubePlayerFragment::class.java, Screens.current(main).javaClass)
        // Only exactly one load of the notice's id passes; no load, a repeat or another id fails.
        assertEquals(listOf("Qm7rLx2pT0c"), played)
    }
}
