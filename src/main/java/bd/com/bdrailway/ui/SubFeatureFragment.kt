/*
 * Shows the sub-features of the item held in the shared MoreViewModel's features value as a list,
 * and routes a tapped entry either to a details screen or to a handler picked by its URL type. The
 * view model is shared at activity scope, so a tapped entry is written to featuresSecondary and
 * toolbarTitle before navigating, and the next screen can read both. onViewCreated wires the
 * toolbar and back handling, and each onResume sets the title and rebuilds the list. A download
 * first checks storage permission and keeps its URL in pdfUrl, so the EasyPermissions grant
 * callback can start it later.
 */
package bd.com.bdrailway.ui

import android.Manifest
import android.app.Activity
import android.os.Build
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
import app.ads.NativeAdAdapter
import app.schedule.SubFeatureAdapter
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.databinding.FragmentSubFeatureBinding
import app.insets.InsetsHelper.applyInsets
import app.listener.FeatureClickListener
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils

class SubFeatureFragment : SubFeatureBaseFragment<FragmentSubFeatureBinding>(), EasyPermissions.PermissionCallbacks{

    /**
     * Inner list adapter, replaced on every loadFeatures call; lists are submitted to it even when
     * it is wrapped in the ad adapter.
     */
    private var adapter: SubFeatureAdapter? = null
    /**
     * Null until onViewCreated assigns it, and cast to MainActivity wherever it is used.
     */
    private var activity: Activity? = null
    /**
     * Activity-scoped, so features, featuresSecondary, toolbarTitle and ready are shared with the
     * other screens of the same activity.
     */
    private val viewModel: MoreViewModel by activityViewModels()
    /**
     * Assigned just before each download starts.
     */
    private lateinit var finalFileName:String
    private val permissionRequestCode = 101

    /**
     * Last URL asked for by a download entry, kept so onPermissionsGranted can use it after the
     * permission dialog.
     */
    private var pdfUrl: String? = ""

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this the fragment's onCreateOptionsMenu would not be called, and menu_main would
        // not be inflated.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {   // Handle item selection
            // Share shows the app share flow and logs an "AppShare" event.
            R.id.tv_share -> {
                (activity as MainActivity).shareApp()
                logEvent(
                    "AppShare", "", ""
                )
                true
            }
            else -> {
                // Any exception from the default handling is swallowed and the item is reported as
                // not handled.
                try {
                    super.onOptionsItemSelected(item)
                } catch (e: Exception) {

                    false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if features is null or not FeaturesData, and the catch then leaves the
        // previous title in place.
        try{
            // nameEn is used when AppConstants.isEnabled is true, otherwise nameBn.
            val titleText = when (AppConstants.isEnabled ) {
                true -> {
                    (viewModel.features.value as FeaturesData).nameEn
                }
                else -> {
                    (viewModel.features.value as FeaturesData).nameBn
                }
            }
            viewModel.toolbarTitle.value = TextUtils.normalizeTitle(titleText)
        }catch (e:Exception){
        }
        (activity as MainActivity).getScreenTitle("more_feature")

        // Runs on every resume, so the adapters and the list are rebuilt each time the user
        // returns here.
        loadFeatures()

        viewModel.ready.value = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        applyInsets(binding.infoContainer)


        // loadFeatures runs from onResume, which comes after this, so activity!! is set by then.
        activity = requireActivity()
        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        // Read once, and later changes to toolbarTitle do not reach this toolbar.
        binding.toolbar.title = viewModel.toolbarTitle.value
            binding.toolbar.setNavigationOnClickListener {
                // With the keyboard open, it is hidden first and navigation waits 200 ms. It then
                // navigates up and calls maybeShowAdOrReview.
                if (AppUtils.isKeypadShowing(this)) {
                    AppUtils.hideFragmentKeyboard(this)
                    Handler(Looper.getMainLooper()).postDelayed({
                        AppUtils.navigateUp(this)
                        (activity as MainActivity).maybeShowAdOrReview()

                    }, 200)
                } else {
                    AppUtils.navigateUp(this)
                    (activity as MainActivity).maybeShowAdOrReview()

                }
            }

        AppUtils.hideFragmentKeyboard(this)

        viewModel.ready.value = false

        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. Unlike
        // the toolbar path, it calls maybeShowAdOrReview before navigating up.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).maybeShowAdOrReview()

                    AppUtils.hideFragmentKeyboard(this@SubFeatureFragment)
                    AppUtils.navigateUp(this@SubFeatureFragment)
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
    }

    /**
     * Builds a click listener and adapter, attaches them to the RecyclerView, with or without
     * native ads, and submits the current section's data.
     */
    fun loadFeatures() {
        val itemClickListener: FeatureClickListener =
            object : FeatureClickListener {
                override fun onFeatureClick(featuresData: FeaturesData) {
                    // Entries with empty content are opened through openUrl, and the others go to
                    // the feature details screen. Both paths store the entry and its title in the
                    // view model first.
                    if (TextUtils.isEmpty(featuresData.content)) {
                        (activity as MainActivity).logEvent(
                            featuresData.key!!, "", ""
                        )
                        // Must be set before openUrl, because the youtube branch reads videoId
                        // from featuresSecondary.
                        viewModel.featuresSecondary.value = featuresData
                        val titleText = when (AppConstants.isEnabled ) {
                            true -> {
                                featuresData.nameEn
                            }
                            else -> {
                                featuresData.nameBn
                            }
                        }
                        viewModel.toolbarTitle.value = TextUtils.normalizeTitle(titleText)
                        (activity as MainActivity).getScreenTitle("more_feature")

                        // Throws if urlType or url is null.
                        openUrl(featuresData.urlType!!, featuresData.url!!)
                    } else {
                        val titleText = when (AppConstants.isEnabled) {
                            true -> {
                                featuresData.nameEn
                            }
                            else -> {
                                featuresData.nameBn
                            }
                        }
                        viewModel.toolbarTitle.value = TextUtils.normalizeTitle(titleText)
                        viewModel.featuresSecondary.value = featuresData
                        val action =
                            SubFeatureFragmentDirections.navigateToFeatureDetails()
                        AppUtils.navigateTo(this@SubFeatureFragment, action)
                        (activity as MainActivity).getScreenTitle("more_feature")

                    }
                    Timber.d(featuresData.toString())
                }
            }

        adapter =
            SubFeatureAdapter(activity!!, itemClickListener)

        val linearLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )

        // In nested mode, the feature adapter is wrapped in a NativeAdAdapter. submitList still goes to
        // the inner adapter.
        if (preferenceStore.showNativeAds) {
            // Wraps the list adapter so native ads are placed every preferenceStore.adInterval
            // items.
            val adAdapter = NativeAdAdapter.Builder.with(
                AppConstants.adUnitId,
                adapter!!,
                AppConstants.bannerSize
            ).adItemInterval(preferenceStore.adInterval)
                .build()

            binding.recyclerView.adapter = adAdapter
            binding.recyclerView.layoutManager = linearLayoutManager
        } else {
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
        }

        // Called from onResume on the main thread, so this block runs at once.
        activity!!.runOnUiThread {

            viewModel.ready.value = false
            val sections: FeaturesData =
                viewModel.features.value as FeaturesData
            // There is no catch here, unlike in onResume, so a features value that is null or not
            // FeaturesData throws.
            adapter?.submitList(sections.data)
        }
    }

    /**
     * Dispatches on urlType, and each known type returns from its own branch. Unknown types fall
     * through to MainActivity.openUrl at the end.
     */
    fun openUrl(
        urlType: String, url: String
    ) {
        Timber.d("url type $urlType")
        when (urlType) {
            "web" -> {
                val action =
                    SubFeatureFragmentDirections.navigateToWebview(
                        "more_feature", url
                    )
                AppUtils.navigateTo(this, action)
                return
            }

            "pdf" -> {
                // The PDF is shown in the WebView through the Google Docs viewer, with the raw url
                // appended after its url= parameter.
                val action =
                    SubFeatureFragmentDirections.navigateToWebview(
                        "more_feature", "https://docs.google.com/gview?embedded=true&url=$url"
                    )
                AppUtils.navigateTo(this, action)
                return
            }

            "youtube" -> {
                // With no videoId, the url opens through MainActivity.openYoutube; otherwise the
                // in-app player gets the videoId. The !! relies on featuresSecondary having been
                // set by the click handler.
                if (TextUtils.isEmpty(viewModel.featuresSecondary.value!!.videoId)){
                    (activity as MainActivity).openYoutube(
                        url
                    )
                }else{
                    (activity as MainActivity).getScreenTitle("more_feature")
                    val action =
                        SubFeatureFragmentDirections.navigateToYoutubePlayer(
                            viewModel.featuresSecondary.value?.videoId!!
                        )
                    AppUtils.navigateTo(this, action)
                }

                return
            }

            "app" -> {
                (activity
                        as MainActivity).openUrl(
                    url
                )
                return
            }

            "facebook" -> {
                (activity as MainActivity).openUrl(
                    url
                )
                return
            }
            "download" -> {
                // Stored before the permission check so a later grant can reuse it. From Android 11
                // on storage needs no permission (the manifest's maxSdkVersion for it).
                pdfUrl = url
                // On Android 10 and below, the WRITE_EXTERNAL_STORAGE grant is checked.
                val hasPermission = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
                    AppUtils.hasPermissions(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                if (hasPermission) {
                    // The file name is timestamped, so a current time of 123 ms gives
                    // "RailSheba123.pdf", and repeated downloads get distinct names.
                    finalFileName= "RailSheba" + System.currentTimeMillis().toString() + ".pdf"
                    // An empty url starts no download and shows nothing.
                    if(!TextUtils.isEmpty(url)){
                        getActivity()?.let { AppUtils.downloadImage(
                            it,
                            url,
                            finalFileName
                        ) }
                    }

                } else {
                    // The result comes back through onRequestPermissionsResult, which
                    // EasyPermissions turns into onPermissionsGranted or onPermissionsDenied.
                    AppUtils.requestFragmentPermissions(
                        this,
                        permissionRequestCode,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                return
            }

            "externalBrowser" -> {
                (activity as MainActivity).openUrl(
                    url
                )
                return
            }
        }

        (activity as MainActivity).openUrl(
            url
        )
    }

    /**
     * Forwards the result to EasyPermissions, which calls this fragment's PermissionCallbacks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

        // Builds a fresh timestamped name, because the request path never set one, and downloads
        // the URL stored in pdfUrl.
        finalFileName= "RailSheba" + System.currentTimeMillis().toString() + ".pdf"
        if(!TextUtils.isEmpty(pdfUrl)){
            getActivity()?.let { AppUtils.downloadImage(
                it,
                pdfUrl ?: "",
                finalFileName
            ) }
        }
    }

    /**
     * On denial nothing is downloaded and the user gets no message.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Inflates the layout's binding with no parent container.
     */
    override fun createBinding(): FragmentSubFeatureBinding {
        return FragmentSubFeatureBinding.inflate(layoutInflater)
    }
}
