/*
 * Builds the app's home screen: a two-column grid of menu entries, with native ads mixed in when
 * enabled, and a horizontal promotion banner above it. onViewCreated binds the layout to a
 * MoreViewModel taken from the activity's store and makes the toolbar the action bar. It then
 * builds a MenuAdapter whose callback turns each entry's type string into a navigation action or a
 * browser intent, and finishes with setupPromotionBanner. The banner copies promotions from
 * preferenceStore into viewModel.promotions before showing them. A granted permission result
 * starts a PDF download, and the share menu item is handed to MainActivity.
 */
package bd.com.bdrailway.ui

import app.schedule.MenuAdapter
import app.ads.NativeAdAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import bd.com.bdrailway.ui.data.PromotionData
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.databinding.FragmentTopBinding
import listener.ItemClickListener
import app.listener.ActionClickListener
import pub.devrel.easypermissions.EasyPermissions
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import app.insets.InsetsHelper

class TopFragment : TopBaseFragment<FragmentTopBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * The view model comes from the activity's ViewModelStore, so it outlives this fragment's view
     * and is shared with any other fragment that resolves MoreViewModel from the same store.
     */
    private val viewModel by createViewModelLazy(
        MoreViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })
    /**
     * Only a permission result carrying this code can start a download.
     */
    private val permissionRequestCode: Int = 101
    /**
     * Assigned just before a download, so it must not be read before a granted permission result.
     */
    private lateinit var finalFileName: String
    /**
     * An empty value suppresses the download in onRequestPermissionsResult.
     */
    private var pdfUrl = ""
    /**
     * Stays null until onViewCreated, and the safe call in setupPromotionBanner skips snapping
     * while it is null.
     */
    private var snapHelper: SnapHelper? = null
    /**
     * This field hides Fragment's own activity property, so every activity reference in the
     * callbacks below reads this field, set in onViewCreated.
     */
    private var activity: Activity? = null

    /**
     * Must run after onViewCreated has set the activity field and snapHelper, because it
     * dereferences activity!! and attaches snapHelper.
     */
    private fun setupPromotionBanner() {
        if (viewModel.preferences.isPromotionEnabled) {
            binding.appPromotion.visibility = View.VISIBLE

            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            val promotionAdapter = PromotionAdapter(
                activity!!, object : ItemClickListener {
                    override fun <T> onItemClick(item: T) {
                        try {
                            item as PromotionData
                            // A promotion with no key is logged under the name "promotion".
                            logEvent(item.key ?: "promotion", "", "")
                            // A null URL becomes an empty string, so only a non-blank, trimmed URL
                            // is opened.
                            val url = item.url?.trim() ?: ""
                            if (!TextUtils.isEmpty(url)) {
                                (activity as MainActivity).openUrl(url)
                            }
                        } catch (e: Exception) {

                        }
                    }

                })
            // With an empty stored list, the banner falls back to the single stored promotion, so
            // it shows zero or one item.
            if (preferenceStore.promotions?.size == 0) {
                viewModel.promotions.value = arrayListOf()
                if (preferenceStore.promotion != null) {
                    // The item is added to the list assigned just above.
                    viewModel.promotions.value?.add(
                        preferenceStore.promotion!!
                    )
                }
            } else {
                // The stored list is copied into a new mutable list, so later edits to
                // viewModel.promotions do not change preferenceStore's list.
                viewModel.promotions.value = preferenceStore.promotions!!.toMutableList()
            }
            promotionAdapter.submitList(viewModel.promotions.value)
            binding.recyclerView.adapter = promotionAdapter
            // An exception while attaching the indicator or snap helper is ignored, and the banner
            // still shows without them.
            try {
                binding.indicator.attachToRecyclerView(binding.recyclerView)
                snapHelper?.attachToRecyclerView(binding.recyclerView)
            } catch (e: Exception) {
            }
        } else {
            // With promotions disabled, the whole banner is removed from the layout.
            binding.appPromotion.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the host calls onCreateOptionsMenu for this
        // fragment.
        this.setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Share is consumed by returning true, other items go to super, and an exception from super
     * makes the method return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.tv_share) {
            (activity as MainActivity).shareApp()
            logEvent("AppShare", "", "")
            return true
        } else {
            try {
                return super.onOptionsItemSelected(item)
            } catch (e: Exception) {
            }
            return false
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Screen setup is applied again on every resume, as well as once during view creation.
        AppUtils.setupScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        InsetsHelper.applyInsets(binding.mainContainer)
        // This lets LiveData bindings in the layout follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.activity = this.requireActivity()
        // The view model is initialized before itemList is read for the adapter further down.
        viewModel.initialize(activity!!)

        binding.toolbar.title = (resources.getString(R.string.title_fragment_home))
        snapHelper = PagerSnapHelper()

        (this.activity as MainActivity).setSupportActionBar(binding.toolbar)
        AppUtils.setupScreen(this)

        val adapter = MenuAdapter(activity!!, object : ActionClickListener {
            // Each listed type maps to a fixed destination, and an unknown type falls through to
            // the else branch.
            override fun onAction(id: String?, type: String?, mName: String?) {
                when (type) {
                    "server_one", "server_two" -> {
                        if (preferenceStore.openInBrowser) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)

                                // The URL comes from MainActivity for this type, and a failure
                                // such as no app able to handle ACTION_VIEW is ignored.
                                intent.data = Uri.parse((activity as MainActivity).getUrlForScreen(type))
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        } else {
                            AppUtils.navigate(this@TopFragment, TopFragmentDirections.navigateToHome(type))
                        }
                    }

                    "train_route" -> {
                        val action =
                            TopFragmentDirections.navigateToTrainRouteFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "coach_name" -> {
                        val action =
                            TopFragmentDirections.navigateToCoachNameFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "train_time_schedule" -> {
                        val action =
                            TopFragmentDirections.navigateToTrainScheduleFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "officers_number" -> {
                        val action =
                            TopFragmentDirections.navigateToEmailList(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "notice" -> {
                        val action =
                            TopFragmentDirections.navigateToNoticeFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "train_tracker" -> {
                        val action =
                            TopFragmentDirections.navigateToTrainTrackerFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "station_number" -> {
                        val action =
                            TopFragmentDirections.navigateToStationNumberFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    "station_info" -> {
                        val action =
                            TopFragmentDirections.navigateToStationInfoFragment(
                            )
                        AppUtils.navigate(this@TopFragment, action)
                    }
                    else -> {
                        // Unlisted types are logged under their own name and then handled like the
                        // server types.
                        logEvent(type!!, "", "")
                        if (preferenceStore.openInBrowser) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)

                                intent.data = Uri.parse(
                                    (activity as MainActivity).getUrlForScreen(
                                        type
                                    )
                                )
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        } else {
                            AppUtils.navigate(this@TopFragment, TopFragmentDirections.navigateToHome(type))
                        }
                    }

                }
            }

        })
        // The ad spacing is 20 when the promotion banner is shown and 10 otherwise, and the
        // adapter and span lookup below use the same value.
        val adInterval = if (viewModel.preferences.isPromotionEnabled) {
            20
        } else {
            10
        }
        // Two spans per row, so a span size of 2 makes a cell full width.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Worked example with adInterval 10: position 10 gives 10/10=1, then 0, and
                // (10-0)%10==0, so span 2. Position 21 gives 2, then 1, and 20%10==0, so span 2.
                // The wide cells fall at 10, 21, 32 and so on, one every adInterval+1 positions.
                var adjustedPos = position / adInterval
                adjustedPos = if (adjustedPos > 0) adjustedPos - 1 else adjustedPos

                // The position > 0 check stops position 0 from becoming wide, since 0 % adInterval
                // is always 0.
                return if (preferenceStore.showNativeAds && ((position - adjustedPos) % adInterval == 0) && position > 0) 2 else 1
            }

        }
        if (preferenceStore.showNativeAds) {
            // The menu adapter is wrapped so ad items are inserted at adItemInterval(adInterval),
            // and the grid lookup above widens positions by the same interval.
            binding.menuRec.adapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, adapter, AppConstants.bannerSize).adItemInterval(
                adInterval
            ).build()
            binding.menuRec.layoutManager = layoutManager
        } else {
            binding.menuRec.layoutManager = layoutManager
            binding.menuRec.adapter = adapter
        }
        // The grid does not scroll on its own, so scrolling is left to the enclosing layout.
        binding.menuRec.isNestedScrollingEnabled = false
        // itemList is read once here and not observed, so later changes to it do not reach this
        // adapter.
        adapter.submitList(viewModel.itemList.value)
        viewModel.visibleFlag.value = false
        logEvent("Home", "", "")
        setupPromotionBanner()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A download starts only for code 101 when the first result is granted, and an empty
        // grantResults array, which can happen when the request is cancelled, does nothing.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The current time in milliseconds gives each download a different name.
                finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
                if (!TextUtils.isEmpty(pdfUrl)) {
                    // If the fragment is no longer attached to an activity, the method returns
                    // without downloading.
                    AppUtils.downloadFile(getActivity() ?: return, pdfUrl, finalFileName)
                }
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * The binding is inflated with the fragment's layoutInflater and no parent container.
     */
    override fun createBinding(): FragmentTopBinding {
        return FragmentTopBinding.inflate(
            layoutInflater
        )
    }

}
