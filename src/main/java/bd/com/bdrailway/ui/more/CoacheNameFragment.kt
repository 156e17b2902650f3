/*
 * Shows the coach name list on a screen with its own toolbar, share menu and back handling.
 * onViewCreated binds the activity-scoped MoreViewModel, asks it to load coach names, and fills
 * CoachNameAdapter with the current value. When preferences enable native ads, that adapter is
 * wrapped by an ad adapter. The toolbar arrow and the system back press both navigate up and call
 * maybeShowAdOrReview on the host MainActivity.
 */
package bd.com.bdrailway.ui.more

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCoachNameBinding
import app.dialog.BaseCoacheNameFragment
import app.download.AppConstants
import app.download.AppUtils
import app.insets.InsetsHelper
import app.ads.NativeAdAdapter
import adapter.CoachNameAdapter
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R

class CoacheNameFragment : BaseCoacheNameFragment<FragmentCoachNameBinding>() {

    /**
     * activityViewModels scopes the ViewModel to the host activity, so other fragments of that
     * activity see the same instance.
     */
    private val viewModel: MoreViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated and then cast to MainActivity wherever the host is used.
     */
    private var hostActivity: Activity? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu supplies the tv_share item handled below.
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.tv_share -> {
                (hostActivity as MainActivity).shareApp()
                logEvent("AppShare","","")
                true
            }
            else -> try {
                super.onOptionsItemSelected(item)
            } catch (ex : Exception){
                false
            }
        }

    override fun isToolbarEnabled() = true
    override fun getToolbarId() = R.id.toolbar

    override fun createBinding(): FragmentCoachNameBinding =
        FragmentCoachNameBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        InsetsHelper.applyInsets(binding.infoContainer)

        // loadCoachNames runs before the read at submitList below, because that read takes
        // coachNames.value once and registers no observer.
        viewModel.loadCoachNames()
        hostActivity = requireActivity()
        (hostActivity as MainActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = (hostActivity as MainActivity).getScreenTitle("coach_name")
        binding.toolbar.setNavigationOnClickListener {
            // When the keyboard is open, it is hidden first and navigation waits 200 ms. Otherwise
            // navigation happens at once. Either way, maybeShowAdOrReview follows navigateUp.
            if (AppUtils.isKeypadShowing(this@CoacheNameFragment)) {
                AppUtils.hideFragmentKeyboard(this@CoacheNameFragment)
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this@CoacheNameFragment)
                    (hostActivity as MainActivity).maybeShowAdOrReview()
                }, 200)
            }else {
                AppUtils.navigateUp(this@CoacheNameFragment)
                (hostActivity as MainActivity).maybeShowAdOrReview()
            }
        }

        val coachNameAdapter = CoachNameAdapter(requireActivity())
        val linearLayoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)

        // With ads on, the RecyclerView receives the wrapping adapter and never receives
        // coachNameAdapter directly. The list is still submitted to coachNameAdapter itself.
        if (preferenceStore.showNativeAds) {
            // Wraps the list adapter so ads are placed between its rows
            val adsAdapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, coachNameAdapter,
                AppConstants.bannerSize).adItemInterval(preferenceStore.adInterval).build()
            binding.recyclerView.adapter = adsAdapter
            binding.recyclerView.layoutManager = linearLayoutManager
        } else {
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = coachNameAdapter
        }
        // The list comes from whatever coachNames holds at this moment and may be null.
        coachNameAdapter.submitList(viewModel.coachNames.value)
        logEvent("coach_name","","")

        // Constructed as enabled, so it handles every back press while registered. Here the ad or
        // review check runs before the keyboard is hidden and before navigation.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (hostActivity as MainActivity).maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(this@CoacheNameFragment)
                AppUtils.navigateUp(this@CoacheNameFragment)
            }
        }
        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so it
        // cannot act on a fragment without a view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
