/*
 * Robolectric test that a notice row still opens after the list redraws. It loads one notice,
 * opens the notice tab and taps the title. It then forces a full rebind, taps once more and
 * expects the row to show its title, date and details.
 */
package app.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.more.NoticeFragment
import bd.com.bdrailwayschedule.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rows of the notice tab. */
@RunWith(RobolectricTestRunner::class)
class NoticeAdapterTest {

    /** An opened notice that the list draws again opens again with one tap. */
    @Test
    fun aRedrawnNoticeOpensWithOneTap() {
        Screens.useStubDatabase("notice" to JSONArray(listOf(JSONObject(mapOf("title" to "New timing",
            "details" to "Ekota leaves at 10:10.", "url" to "", "imageUrl" to "", "videoId" to "", "urlType" to "", "noticeDate" to "2026-03-05")))))
        val main = Screens.startMain()
        main.findViewById<View>(R.id.noticeFragment).performClick()
        Screens.idle()
        Screens.tap(main, "New timing")

        val list = (Screens.current(main) as NoticeFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // notifyDataSetChanged rebinds every visible row, including the one just opened, which is
        // the step that must not leave the row needing an extra tap.
        list.adapter!!.notifyDataSetChanged()
        Screens.idle()
        Screens.tap(main, "New timing")

        assertEquals(listOf("New timing", "2026-03-05", "Ekota leaves at 10:10."), Screens.texts(list))
    }
}
