/*
 * Shows notices read from the Firebase Realtime Database "notice" node, keeps them in
 * preferenceStore, and handles taps on each notice. onViewCreated sets up the toolbar and the
 * RecyclerView, wrapping it with the native-ad adapter when ads are on. It then shows the cached
 * notices if they are current, and otherwise calls loadNotices. loadNotices attaches a value
 * listener that parses each snapshot into the cache, records the version and calls showNotices,
 * which copies the cache into the view model and submits it to NoticeAdapter. Taps arrive through
 * onAction and are routed by handleNoticeAction; a download that needs storage permission resumes
 * through the EasyPermissions callbacks using downloadUrl.
 */
package bd.com.bdrailway.ui.more

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.schedule.NoticeAdapter
import app.ads.NativeAdAdapter
import app.dialog.NoticeFragmentBase
import app.dialog.MoreFragmentDirections as NoticeFragmentDirections
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.Notice
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.databinding.FragmentImportantNoticeBinding
import app.listener.ActionClickListener
import app.callback.PermissionCallback
import app.logging.Logger
import pub.devrel.easypermissions.EasyPermissions
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import app.insets.InsetsHelper

class NoticeFragment : NoticeFragmentBase<FragmentImportantNoticeBinding>(), ActionClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Null until onViewCreated. showNotices submits through this adapter even when the
     * RecyclerView displays the ad wrapper around it.
     */
    private var adapter: NoticeAdapter? = null
    private val viewModel: MoreViewModel by activityViewModels()
    /**
     * Set just before each download as RailSheba plus the current millis plus .pdf. Reading it
     * before the first download throws UninitializedPropertyAccessException.
     */
    lateinit var finalFileName: String
    /**
     * Assigned only in loadNotices; onDestroyView uses it with noticeListener to detach the
     * listener.
     */
    private var databaseRef: FirebaseDatabase? = null
    /**
     * The listener returned by addValueEventListener, kept so the same instance can be removed.
     */
    private var noticeListener: ValueEventListener? = null
    /**
     * Passed to requestFragmentPermissions; onPermissionsGranted does not check it.
     */
    private val permissionRequestCode = 101
    /**
     * Shadows Fragment.getActivity(). It is null until onViewCreated, and the code casts it to
     * MainActivity wherever it is used.
     */
    private var activity: Activity? = null
    /**
     * Link of the last "download" action, read by onPermissionsGranted once the permission prompt
     * returns.
     */
    private var downloadUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enables the callbacks to onCreateOptionsMenu and onOptionsItemSelected below.
        this.setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }
    /**
     * Returns true only for share. Other items go to the superclass, and any exception there is
     * swallowed, leaving false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        when (item.itemId) {
            R.id.tv_share -> {
                (activity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                result = true
            }
            else -> try {
                result = super.onOptionsItemSelected(item)
            } catch (ex: Exception) {
                // ignore
            }
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        InsetsHelper.applyInsets(binding.infoContainer)
        // Must come before the casts below and before loadNotices, whose parse call uses
        // activity!!.
        activity = requireActivity() as MainActivity
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitle(resources.getString(R.string.notice))
        // Passing this as the ActionClickListener routes item taps to onAction.
        adapter = NoticeAdapter(requireActivity(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // When showFbAds is set, NoticeAdapter is wrapped so native ads are interleaved at the
        // adInterval spacing. Otherwise the plain adapter is used, and both branches replace
        // the layout manager set above.
        if (preferenceStore.showFbAds) {
            val adsAdapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, adapter!!, AppConstants.bannerSize)
                .adItemInterval(preferenceStore.adInterval)
                .build()
            binding.recyclerView.adapter = adsAdapter
            binding.recyclerView.layoutManager = linearLayoutManager
        } else {
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter= adapter
        }
        // Set true while notices are awaited; showNotices, or a failed parse, sets it back to
        // false.
        viewModel.ready.value = true

        // Offline with no usable cache, the user is prompted: cancel navigates up, and retry calls
        // loadNotices.
        if (!AppUtils.isNetworkAvailable(activity)) {
            // Cached notices are reused only when their saved version is the latest and the stored
            // list is non-empty. Otherwise a fresh load is needed.
            if (preferenceStore.latestNoticeVersion == preferenceStore.savedNoticeVersion && preferenceStore.notices != null && preferenceStore.notices!!.size > 0) {
                showNotices()
            } else {
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@NoticeFragment)
                    }

                    override fun onRetry() {
                        loadNotices()
                    }
                })
            }
        } else {
            // Online, a current cache skips the database. For example, latest 5 and saved 5 with a
            // non-empty list shows the cache, while latest 6 and saved 5 calls loadNotices.
            if (preferenceStore.latestNoticeVersion == preferenceStore.savedNoticeVersion && preferenceStore.notices != null && preferenceStore.notices!!.size > 0) {
                showNotices()
            } else {
                loadNotices()
            }
        }
        AppUtils.hideFragmentKeyboard(this)
        (activity as MainActivity).maybeShowAdOrReview()
        logEvent("notice", "", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The database no longer reaches a left screen; a recreated view loads again as needed.
        noticeListener?.let { databaseRef?.getReference("notice")?.removeEventListener(it) }
    }

    override fun onAction(action: String?, link: String?, link2: String?) {
        // link2 (the video id) is absent from most notices; handleNoticeAction takes it as null.
        handleNoticeAction(action, link, link2)
    }

    /**
     * Hands the system result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
        // downloadUrl is null or empty if no download action set it, and then nothing is
        // downloaded.
        if (!TextUtils.isNullOrEmpty(downloadUrl)) {
            getActivity()?.let { AppUtils.downloadImage(it, downloadUrl ?: "", finalFileName) }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Each call replaces databaseRef and noticeListener. onDataChange fires for the current value
     * and again on every later change, so remote edits re-parse the data and refresh the list.
     */
    fun loadNotices() {
        // Initialize Database
        databaseRef = Firebase.database
        val reference : DatabaseReference? = databaseRef?.getReference("notice")
        noticeListener = reference?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // A null snapshot value or a parse error throws and is caught below, leaving
                    // the cache and saved version untouched.
                    preferenceStore.notices = AppUtils.parseNotices(activity!!, dataSnapshot.value!!.toString().trim())
                    // The version is recorded only after a successful parse, so the next open can
                    // reuse the cache.
                    preferenceStore.savedNoticeVersion = preferenceStore.latestNoticeVersion
                    showNotices()
                } catch (ex: java.lang.Exception) {
                    viewModel.ready.value = false
                }
            }
            override fun onCancelled(error: DatabaseError) {
                // Failure is only logged, and ready stays true.
                Logger.error("Failed to read value." + error.toException())
            }
        })
    }
    fun getAdapter(): NoticeAdapter? {
        return adapter
    }

    override fun createBinding(): FragmentImportantNoticeBinding {
        return FragmentImportantNoticeBinding.inflate(layoutInflater)
    }

    fun showNotices() {
        // Throws if the cache is null. The callers reach this only after a non-null check or a
        // successful parse, and toMutableList gives the view model its own list instance.
        viewModel.notices.value = preferenceStore.notices!!.toMutableList()
        viewModel.ready.value = false
        // If activity is null, the runnable is never posted and nothing is submitted.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                val notices: List<Notice> = viewModel.notices.value!!
                // An empty list is not submitted, so the adapter keeps whatever it showed before.
                if (notices.size > 0) {
                    getAdapter()?.submitList(notices)
                }
            }
        })
    }

    /**
     * "web", "pdf", "youtube" and "download" return early. "app", "externalBrowser", "facebook"
     * and unknown actions fall through to openUrl with link.
     */
    fun handleNoticeAction(action: String?, link: String?, link2: String?) {
        when (action) {
            "app" -> {}
            "externalBrowser" -> {}
            "web" -> {
                    // link must be non-null for a web notice, or !! throws.
                    AppUtils.navigateTo(this, directions = NoticeFragmentDirections.actionToWebview("notice_details", link!!))
                    return
            }
            "pdf" -> {
                // The PDF link is embedded in a Google Docs viewer URL so the webview can render
                // it.
                AppUtils.navigateTo(this, directions = NoticeFragmentDirections.actionToWebview("notice_details", "https://docs.google.com/gview?embedded=true&url=$link"))
                return
            }
            "youtube" -> {
                (activity as MainActivity).getScreenTitle("notice")
                // With no video id, link opens through MainActivity.openYoutube; otherwise the
                // in-app player receives link2.
                if (TextUtils.isNullOrEmpty(link2)) {
                    (activity as MainActivity).openYoutube(link!!)
                } else {
                    AppUtils.navigateTo(this, directions = NoticeFragmentDirections.actionToYoutubePlayerFragment(link2!!))
                }
                return
            }
            "download" -> {
                downloadUrl = link
                // If the permission is already held, or storage needs none (Android 11 on, past
                // the manifest's maxSdkVersion for it), the download starts now. Otherwise it
                // resumes in onPermissionsGranted using downloadUrl set just above.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || AppUtils.hasPermissions(requireContext(), arrayOf(WRITE_EXTERNAL_STORAGE))) {
                    // Same naming as onPermissionsGranted, so both paths produce a new file name
                    // per download.
                    finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
                    if (!TextUtils.isNullOrEmpty(link)) {
                        getActivity()?.let { AppUtils.downloadImage(it, link!!, finalFileName) }
                    }
                } else {
                    AppUtils.requestFragmentPermissions(this, permissionRequestCode, arrayOf(WRITE_EXTERNAL_STORAGE))
                }
                return
            }
            "facebook" -> {}
            else -> {}
        }
        (activity as MainActivity).openUrl(link!!)
    }

    companion object
}
