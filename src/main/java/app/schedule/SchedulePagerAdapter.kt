/*
 * Builds a two-page pager of train schedule screens: the page index picks which fragment getItem
 * creates, getCount fixes the count at two, and only the visible page's fragment is moved to the
 * resumed state.
 */
package app.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.dialog.TrainScheduleSearchFragment
import bd.com.bdrailway.ui.more.TrainScheduleFragment

class SchedulePagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> ""
            1 -> ""
            else -> super.getPageTitle(position)
        }
    }

    // returns the fragment to display for that page
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TrainScheduleFragment()
            1 -> TrainScheduleSearchFragment()
            else -> TrainScheduleFragment()
        }
    }

    /**
     * Must stay in step with the cases in getItem.
     */
    override fun getCount(): Int = 2
}
