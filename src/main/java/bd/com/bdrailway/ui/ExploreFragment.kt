/*
 * Shows a two-column grid of features read from the realtime database node "features_data_v3", or
 * from the list cached in preferenceStore when its saved version equals the latest one.
 * onViewCreated picks the cached path or loadFeatures, which parses each snapshot into
 * preferenceStore.features, records the version and calls setupRecycler. setupRecycler builds a
 * FeatureAdapter, wrapped by NativeAdAdapter when ads are on, and submits the cached list. A click
 * stores the chosen feature in the activity-scoped MoreViewModel, then opens the sub-feature list,
 * the details screen or handleFeatureUrl. The download branch leaves downloadUrl and finalFileName
 * for onRequestPermissionsResult to finish after a grant.
 */
package bd.com.bdrailway.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentExploreBinding
import app.download.AppConstants
import app.download.TextUtils
import app.download.downloadImage
import app.download.AppUtils.hasPermissions
import app.download.hideFragmentKeyboard
import app.download.isNetworkAvailable
import app.download.parseFeatures
import app.download.AppUtils.navigateUp
import app.download.AppUtils.navigateTo
import app.download.requestFragmentPermissions
import app.listener.FeatureClickListener
import app.callback.PermissionCallback
import app.dialog.MoreFragmentDirections
import app.insets.InsetsHelper
import app.schedule.FeatureAdapter
import app.ads.NativeAdAdapter
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * The EasyPermissions callbacks are empty; a storage grant is handled in
 * onRequestPermissionsResult instead.
 */
class ExploreFragment : ExploreBaseFragment<FragmentExploreBinding>(), EasyPermissions.PermissionCallbacks {
    
    /**
     * Scoped to the activity, so the feature and title set on a click stay available after this
     * fragment navigates away.
     */
    private val viewModel: MoreViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated and null before it; setupRecycler dereferences it with !!, so it
     * must run after view creation.
     */
    private var activity: Activity? = null
    /**
     * Set only by loadFeatures, so on the cached path both this and featuresListener stay null and
     * the removal in onDestroyView does nothing.
     */
    private var database: FirebaseDatabase? = null
    private var featuresListener: ValueEventListener? = null
    /**
     * Matched in onRequestPermissionsResult to tell this storage request from others.
     */
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Holds the URL of the last "download" click so the download can start once permission
     * arrives.
     */
    private var downloadUrl: String? = ""
    /**
     * Assigned just before each download; reading it before any download has started throws.
     */
    lateinit var finalFileName: String

    private var featuresAdapter: FeatureAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tv_share -> {
                (activity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                true
            }
            else -> {
                try {
                    super.onOptionsItemSelected(item)
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the next view reads the cache or listens again.
        featuresListener?.let { database?.getReference("features_data_v3")?.removeEventListener(it) }
        hideFragmentKeyboard()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout, such as viewModel.ready, update with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        InsetsHelper.applyInsets(binding.infoContainer)
        
        activity = requireActivity()
        
        // Raised before any loading; setupRecycler lowers it once the list is submitted, and a
        // parse failure lowers it too.
        viewModel.ready.value = true
        
        binding.toolbar.title = resources.getString(R.string.explore)
        
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        hideFragmentKeyboard()
        
        if (!isNetworkAvailable(activity)) {
            // The cached list is reused only when its saved version is the latest and the list is
            // non-empty. Otherwise the user is asked for internet, and a denial pops this screen.
            if (preferenceStore.latestFeatureVersion == preferenceStore.savedFeatureVersion && preferenceStore.features != null && preferenceStore.features!!.size > 0 ) {
                setupRecycler()
                return
            }
            
            (activity as MainActivity).requireInternetOrShowDialog(object :
                    PermissionCallback {
                override fun onRetry() {
                    loadFeatures()
                }
                
                override fun onCancel() {
                    navigateUp(this@ExploreFragment)
                }
                
            })
        } else {
            // Online, the same cache check still applies, so a current, non-empty cache skips the
            // database read.
            if (preferenceStore.latestFeatureVersion == preferenceStore.savedFeatureVersion && preferenceStore.features != null && preferenceStore.features!!.size > 0 ) {
                setupRecycler()
                return
            }
            
            loadFeatures()
        }
    }
    
    fun getFeaturesAdapter(): FeatureAdapter? {
        return featuresAdapter
    }
    
    override fun createBinding(): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(layoutInflater)
    }
    
    /**
     * Also called from onRetry in the offline dialog. Each call attaches a new listener and
     * replaces the stored reference.
     */
    fun loadFeatures() {
        viewModel.ready.value = true
        database = Firebase.database
        // The listener stays attached until the view is destroyed, so every change to this node
        // meanwhile reparses and rebuilds the adapter.
        featuresListener = database?.getReference("features_data_v3")?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // An empty node gives a null value, so the !! throws and the catch clears
                    // ready without touching the cached list or version.
                    preferenceStore.features = activity?.parseFeatures(dataSnapshot.value!!.toString())
                    Timber.d("firebase feature data -> "+preferenceStore.features)
                    // Recording the latest version here is what lets the next view creation take the
                    // cached branch.
                    preferenceStore.savedFeatureVersion = preferenceStore.latestFeatureVersion
                    setupRecycler()
                } catch (e: Exception) {
                    viewModel.ready.value = false
                    Timber.d(e.message + "")
                }
            }

            override fun onCancelled(error: DatabaseError) { }
        })
    }
    
    /**
     * Builds a fresh adapter on every call, so a database change swaps in a new adapter rather
     * than updating the old one.
     */
    fun setupRecycler() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.isNestedScrollingEnabled = false
        
        featuresAdapter = FeatureAdapter(activity!!, object : FeatureClickListener {
            override fun onFeatureClick(featuresData: FeaturesData) {
                (activity as MainActivity).logEvent(featuresData.key!!, "", "")
                // Non-empty data opens the sub-feature list; otherwise blank content sends the
                // click to handleFeatureUrl, and any content opens the details screen. In the URL
                // case, a null urlType or url throws at the !!.
                if (featuresData.data == null || featuresData.data.size == 0) {
                    if (TextUtils.isEmpty(featuresData.content)) {
                        viewModel.toolbarTitle.value = TextUtils.getText(if(AppConstants.isBangla()) featuresData.nameBn else featuresData.nameEn)
                        (activity as MainActivity).getScreenTitle("more_feature")
                        // Must be set before handleFeatureUrl, whose "youtube" branch reads
                        // videoId from this value.
                        viewModel.features.value = featuresData
                        
                        handleFeatureUrl(featuresData.urlType!!, featuresData.url!!)
                    } else {
                        viewModel.toolbarTitle.value = TextUtils.getText(if(AppConstants.isBangla()) featuresData.nameBn else featuresData.nameEn)
                        
                        viewModel.featuresSecondary.value = featuresData
                        
                        val action = MoreFragmentDirections.navigateToFeatureDetails()
                        
                        navigateTo(this@ExploreFragment, action)
                    }
                } else {
                    viewModel.toolbarTitle.value = TextUtils.getText(if(AppConstants.isBangla()) featuresData.nameBn else featuresData.nameEn)
                    
                    (activity as MainActivity).getScreenTitle("more_feature")
                    viewModel.features.value = featuresData
                    
                    val action = MoreFragmentDirections.navigateToSubFeatureFragment()
                    
                    navigateTo(this@ExploreFragment, action)
                }
            }
        })
        
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every eighth position after the first spans both columns
            override fun getSpanSize(position: Int): Int {
                // Worked example: position 8 gives factor 1 and finalPosition 8, which is wide; 16
                // gives 15, narrow; 17 gives 16, wide; 26 gives 24, wide. So with ads on,
                // positions 8, 17, 26 and on, nine apart, span both columns, and with ads off
                // every item spans one.
                val factor = position / 8
                val finalPosition = if (factor > 0) position - (factor - 1) else position - factor
                return if (preferenceStore.showFbAds && finalPosition % 8 == 0 && position > 0) 2 else 1
            }
        }
        
        if (preferenceStore.showFbAds) {
            // The list is always submitted to the inner featuresAdapter, so it reaches the grid
            // whether or not this wrapper is in front of it.
            val mergedAdapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, featuresAdapter!!, AppConstants.bannerSize)
                .adItemInterval(8)
                .build()
            
            binding.recyclerView.adapter = mergedAdapter
            binding.recyclerView.layoutManager = gridLayoutManager
            
        } else {
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = featuresAdapter
        }
        
        // Runs on the main thread because setupRecycler can also be reached from the database
        // callback. A null cache leaves the adapter empty.
        activity!!.runOnUiThread {
            viewModel.ready.value = false
            if (preferenceStore.features != null) {
                getFeaturesAdapter()?.submitList(preferenceStore.features!!)
            }
        }
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only one permission is requested, so only the first result is checked; a denial does
        // nothing.
        if (requestCode == PERMISSION_REQUEST_CODE &&
            (grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // The millisecond timestamp gives each download its own file name.
            finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
            if (!TextUtils.isEmpty(downloadUrl)) {
                getActivity()?.downloadImage(downloadUrl ?: "", finalFileName)
            }
        }
    }
    
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) { }
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) { }
    
    /**
     * Web and pdf links open the in-app web view tagged "more_feature". A pdf is shown by
     * appending its URL to the Google Docs viewer address. Facebook, externalBrowser, app and any
     * unknown type are handed to openUrl.
     */
    fun handleFeatureUrl(urlType : String, url: String) {
        when (urlType) {
            "web" -> {
                val action = MoreFragmentDirections.actionToWebview("more_feature", url)
                navigateTo(this@ExploreFragment, action)
            }
            "facebook" -> {
                (activity as MainActivity).openUrl(url)
            }
            "pdf" -> {
                val action = MoreFragmentDirections.actionToWebview("more_feature", "https://docs.google.com/gview?embedded=true&url=$url")
                navigateTo(this@ExploreFragment, action)
            }
            "externalBrowser" -> {
                (activity as MainActivity).openUrl(url)
            }
            "download" -> {
                // Kept so onRequestPermissionsResult can start the download after the grant. From
                // Android 11 on storage needs no permission (the manifest's maxSdkVersion for it).
                downloadUrl = url
                // Below that level, without an existing grant, the request is made and the method
                // returns; the download then runs from onRequestPermissionsResult using
                // downloadUrl.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || hasPermissions(requireContext(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
                    if (!TextUtils.isEmpty(url)) {
                        getActivity()?.downloadImage(url, finalFileName)
                    }
                } else {
                    requestFragmentPermissions(PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
            }
            "app" -> {
                (activity as MainActivity).openUrl(url)
            }
            "youtube" -> {
                // A feature without a videoId goes to openYoutube with the URL; otherwise the
                // in-app player opens with that id.
                if (TextUtils.isEmpty(viewModel.features.value!!.videoId)) {
                    (activity as MainActivity).openYoutube(url)
                } else {
                    val action = MoreFragmentDirections.actionToYoutubePlayerFragment(viewModel.features.value!!.videoId!!)
                    navigateTo(this@ExploreFragment, action)
                }
            }
            else -> {
                (activity as MainActivity).openUrl(url)
            }
        }
    }
    
    companion object
}
