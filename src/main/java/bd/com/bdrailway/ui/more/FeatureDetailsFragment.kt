/*
 * Shows one feature from the activity-scoped MoreViewModel: its title, its content, an optional
 * image loaded with Glide, and a "see more" button whose label and action depend on the feature's
 * urlType. openUrl chooses among three paths by urlType: the host MainActivity, in-app navigation
 * to the YouTube player or webview, or a file download. Below Android 11 a download needs storage
 * write permission. When that is missing, the url is kept in downloadUrl and permission is
 * requested, and onPermissionsGranted later resumes the download with the saved url. hostActivity
 * is set in onViewCreated, and the menu and click handlers cast it to MainActivity, so they need
 * the view to exist first.
 */
package bd.com.bdrailway.ui.more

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
import androidx.fragment.app.activityViewModels
import app.dialog.BaseFeatureDetailsFragment
import app.dialog.FeatureDetailsFragmentDirections
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.databinding.FragmentFeatureDetailsBinding
import app.insets.InsetsHelper
import pub.devrel.easypermissions.EasyPermissions
import app.download.AppUtils
import app.download.TextUtils

/**
 * Shows the feature held in MoreViewModel.featuresSecondary. It takes EasyPermissions callbacks so a
 * download waiting on storage permission can go ahead once permission is granted.
 */
class FeatureDetailsFragment : BaseFeatureDetailsFragment<FragmentFeatureDetailsBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Set just before each download to "RailSheba", then the current milliseconds, then ".pdf"
     * (for example, 123 gives RailSheba123.pdf), so repeated downloads get distinct names.
     */
    lateinit var finalFileName: String
    private var hostActivity: Activity? = null
    private val viewModel by activityViewModels<MoreViewModel>()
    /**
     * Sent with the storage permission request; EasyPermissions passes it back to the callbacks
     * below.
     */
    private val permissionRequestCode = 101
    /**
     * Holds the url of the latest "download" request, because onPermissionsGranted receives no url
     * and must reuse this one.
     */
    private var downloadUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call onCreateOptionsMenu is never invoked and the share item would not
        // appear.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    /**
     * Handles the share item here; any other item goes to super, and an exception thrown there is
     * reported as not handled (false).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tv_share -> {
                (hostActivity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                true
            }
            else -> try {
                super.onOptionsItemSelected(item)
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun createBinding(): FragmentFeatureDetailsBinding =
        FragmentFeatureDetailsBinding.inflate(layoutInflater)

    override fun isToolbarEnabled(): Boolean = true
    override fun getToolbarId(): Int = R.id.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Apply window insets
        InsetsHelper.applyInsets(binding.infoContainer)

        // Must run before any menu or click handler, since they all cast hostActivity to
        // MainActivity.
        hostActivity = requireActivity()
        (hostActivity as MainActivity).setSupportActionBar(binding.toolbar)

        // The !! means featuresSecondary must already hold a feature when this view is created; a
        // null value throws here.
        binding.tvTitle.text = viewModel.featuresSecondary.value!!.title
        binding.tvDetailsInfo.text = viewModel.featuresSecondary.value!!.content
        (hostActivity as MainActivity).maybeShowAdOrReview()

        // The feature is read at click time; url and urlType must both be non-null then, and the
        // button is only visible when url is non-empty.
        AppUtils.setSafeOnClickListener(binding.icSeeMore) {
            viewModel.featuresSecondary.value?.let {
                openUrl(it.urlType!!, it.url!!)
            }
        }

        if (!TextUtils.isNullOrEmpty(viewModel.featuresSecondary.value!!.url)) {
            binding.icSeeMore.visibility = View.VISIBLE
            binding.icSeeMore.text =
                AppUtils.getTextByUrlType(hostActivity!!, viewModel.featuresSecondary.value!!.urlType!!)
        } else {
            binding.icSeeMore.visibility = View.GONE
        }

        if (!TextUtils.isNullOrEmpty(viewModel.featuresSecondary.value!!.imageUrl)) {
            binding.imgFeature.visibility = View.VISIBLE
            Glide.with(hostActivity!!)
                .load(viewModel.featuresSecondary.value!!.imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(binding.imgFeature)
        } else {
            binding.imgFeature.visibility = View.GONE
        }

        binding.toolbar.title = viewModel.toolbarTitle.value
        // If the keyboard is open, it is hidden first and navigation waits 200 ms, so the keyboard
        // closes before the screen leaves.
        binding.toolbar.setNavigationOnClickListener {
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this)
                }, 200)
            } else {
                AppUtils.navigateUp(this)
            }
        }

    }

    /**
     * Dispatches on urlType; unknown types fall back to MainActivity.openUrl, the same as
     * facebook, app and externalBrowser.
     */
    fun openUrl(urlType: String, url: String) {
        when (urlType) {
            "facebook" -> (hostActivity as MainActivity).openUrl(url)
            "app" -> (hostActivity as MainActivity).openUrl(url)
            "youtube" -> {
                // With no videoId the url opens through openYoutube; otherwise the in-app player
                // gets the videoId from the view model, not the url.
                if (TextUtils.isNullOrEmpty(viewModel.featuresSecondary.value!!.videoId))
                    (hostActivity as MainActivity).openYoutube(url)
                else {
                    (hostActivity as MainActivity).getScreenTitle(
                        "more_feature"
                    )
                    AppUtils.navigateTo(
                        this,
                        FeatureDetailsFragmentDirections.actionToYoutubePlayer(
                            viewModel.featuresSecondary.value?.videoId!!
                        )
                    )
                }
            }

            "pdf" -> {
                // A pdf opens in the in-app webview, with its url appended to a fixed
                // embedded-viewer address.
                AppUtils.navigateTo(
                    this,
                    FeatureDetailsFragmentDirections.actionToWebview(
                        "more_feature",
                        "https://docs.google.com/gview?embedded=true&url=" + url
                    )
                )
            }

            "download" -> {
                // Stored before the permission check so the grant callback can still find it.
                downloadUrl = url
                val context = requireContext()

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || AppUtils.hasPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    // Permission already granted, or storage needs none (Android 11 on, past
                    // the manifest's maxSdkVersion for it): proceed with download
                    finalFileName = "RailSheba" + "${System.currentTimeMillis()}" + ".pdf"
                    if (!TextUtils.isNullOrEmpty(url))
                        activity?.let { AppUtils.downloadImage(it, url, finalFileName) }
                } else {
                    AppUtils.requestFragmentPermissions(
                        this,
                        permissionRequestCode,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )
                }
            }

            "web" -> AppUtils.navigateTo(
                this,
                FeatureDetailsFragmentDirections.actionToWebview(
                    "more_feature",
                    url
                )
            )

            "externalBrowser" -> (hostActivity as MainActivity).openUrl(url)
            else -> (hostActivity as MainActivity).openUrl(url)
        }
    }


    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    /**
     * Makes a new file name and downloads downloadUrl; nothing happens if it is null or empty.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // All requested permissions are granted, proceed with the download
        finalFileName =
            "RailSheba" + "${System.currentTimeMillis()}" + ".pdf"
        if (!TextUtils.isNullOrEmpty(downloadUrl))
            activity?.let {
                AppUtils.downloadImage(
                    it,
                    downloadUrl ?: "",
                    finalFileName
                )
            }
    }

    /**
     * A denial leaves downloadUrl set until the next download request overwrites it.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }
}
