/*
 * Connects the schedule screen's binding, pager and map navigation to the activity-wide
 * MoreViewModel. The pager and the counter keep each other in step: counter changes move the
 * pager, and swipes write the counter back. Selection events lead to the route map.
 */
package bd.com.bdrailway.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentTrainSearchBinding
import app.dialog.MapViewNavDirections
import app.download.AppUtils
import app.schedule.SchedulePagerAdapter
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import event.EventObserver

/**
 * The train schedule screen: two tabs over a pager, search by station (TrainScheduleFragment) and
 * by train (TrainScheduleSearchFragment). The selected tab is MoreViewModel.counter (0 or 1), which
 * the tab clicks set through the binding.
 */
class TrainSearchFragment : TrainSearchBaseFragment<FragmentTrainSearchBinding>() {

    /**
     * activityViewModels returns the activity's instance, so values set by other fragments of the
     * activity reach this screen.
     */
    private val moreViewModel: MoreViewModel by activityViewModels()

    override fun createBinding(): FragmentTrainSearchBinding = FragmentTrainSearchBinding.inflate(layoutInflater)

    override fun isToolbarEnabled() = true

    override fun getToolbarId() = R.id.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData in the layout's expressions update while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(moreViewModel)
        // The host must be MainActivity, or the cast throws ClassCastException.
        binding.toolbar.title = (requireActivity() as MainActivity).getScreenTitle("train_time_schedule")

        // childFragmentManager ties the page fragments to this fragment's lifetime.
        binding.pager.adapter = SchedulePagerAdapter(childFragmentManager)
        // ViewPager fires onPageSelected only when the page actually changes, so the counter →
        // pager → setCounter round trip stops after one step.
        moreViewModel.counter.observe(viewLifecycleOwner) { binding.pager.currentItem = it }
        // A swipe selects the tab too. The binding outlives the view (it is made in onCreate), so
        // the listener of an earlier view is dropped first.
        binding.pager.clearOnPageChangeListeners()
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                moreViewModel.setCounter(position)
            }
        })

        // Each page posts 1 (by station) or 2 (by train) once the selected train's stops carry
        // their stations' coordinates: that train's route is then shown on the map.
        moreViewModel.selectedIndexEvent.observe(viewLifecycleOwner, EventObserver { index ->
            if (index == 1 || index == 2) {
                // Any other index is ignored.
                AppUtils.navigateTo(this, MapViewNavDirections.actionToMapView("train_route_map"))
            }
        })
    }
}
