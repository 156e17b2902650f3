package app.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.bdrailway.Screens
import bd.com.bdrailway.ui.TrainSearchFragment
import bd.com.bdrailway.ui.more.TrainData
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The schedule screen's second tab: a train by name or number. */
@RunWith(RobolectricTestRunner::class)
class TrainScheduleSearchFragmentTest {
    @Test
    fun aSearchByTrainNumberFindsThatTrain() {
        TrainData.use()
        val main = Screens.startMain()
        val host = Screens.openMenu(main, "train_time_schedule") as TrainSearchFragment
        Screens.views(host.requireView(), TextView::class.java).first { it.text == main.getString(R.string.search_by_train) }.performClick()
        Screens.idle()
        val page = host.childFragmentManager.fragments.first { it is TrainScheduleSearchFragment }.requireView()

        Screens.views(page, EditText::class.java).single().setText("709")
        Screens.idle()

        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(listOf("পারাবত এক্সপ্রেস(709)", "ঢাকা থেকে সিলেট")), (0 until list.childCount).map { Screens.texts(list.getChildAt(it)) })
    }
}
