/*
 * Hosts a WebView that shows the page picked by the navigation argument screenName. The page loads
 * only when the network is up; otherwise the host MainActivity shows a retry dialog. onViewCreated
 * sets the activity field, the URL and the toolbar, then calls checkNetworkAndLoad, which calls
 * loadPage. loadPage sets the WebView settings, the download listener and, through setupWebView,
 * the page clients before it loads. Downloads pass through the shared fields downloadUrl, mimeType
 * and contentDisposition: the download listener fills them, and the blob script, downloadFile and
 * the completion receiver read them. Page location requests and storage downloads wait for runtime
 * permission results before they go on.
 */
package bd.com.bdrailway.ui

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build.VERSION_CODES.M
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.databinding.FragmentHomeBinding
import app.download.AppUtils
import app.download.BlobDownloader
import app.callback.PermissionCallback
import timber.log.Timber

class HomeFragment : HomeBaseFragment<FragmentHomeBinding>() {
    /**
     * Set in onViewCreated. checkNotNull on it throws IllegalStateException if a download path
     * runs before that.
     */
    private var activity: Activity? = null
    /**
     * Fixed user-agent string that loadPage applies to every page this WebView requests.
     */
    private var userAgent = "Mozilla/5.0 (Linux; Android 11; BE2029 Build/RKQ1.201217.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/103.0.5060.129 Mobile Safari/537.36"

    /**
     * Taken from the activity's ViewModelStore and default factory, so the activity and any other
     * fragment using the same suppliers share this instance. Its ready flag tracks whether a page
     * can be shown.
     */
    private val viewModel: MoreViewModel by createViewModelLazy(
        MoreViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this)
    )

    /**
     * Only fine location is asked for. Both the hasPermissions check and the request with code 100
     * use this array.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Page to load. It is set from the screen name in onViewCreated and rewritten to https in
     * onPageStarted and shouldOverrideUrlLoading.
     */
    var currentUrl = ""
    /**
     * Read from the fragment's arguments on first access. ArgumentsSupplier throws if the fragment
     * has none.
     */
    val args: HomeFragmentArgs by NavArgsLazy(HomeFragmentArgs::class, ArgumentsSupplier(this))
    /**
     * Filled by the download listener in loadPage, together with mimeType and contentDisposition.
     * All three must be set before downloadFile or the blob launcher runs.
     */
    var downloadUrl = ""

    var mimeType = ""

    var contentDisposition = ""

    /**
     * Set to true in onPageStarted. onPageFinished reads it to decide the value of
     * viewModel.ready.
     */
    var isLoading = false
    /** The page's location request waiting for the permission result. */
    private var pendingGeolocation: Pair<String, GeolocationPermissions.Callback>? = null
    /**
     * Registered in downloadFile for DownloadManager completion broadcasts and unregistered in
     * onDestroyView. The file name in the toast is guessed from the download fields at the moment
     * the broadcast arrives, so it names the most recent download the listener saw.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Toast.makeText(
                checkNotNull(activity),
                getString(
                    R.string.image_download_successful_message,
                    URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType)
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Asks for both storage permissions at once. The download runs only when every requested
     * permission is granted; any denial does nothing.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        if (grants.values.all { it == true }) {
            downloadFile()
        }
    }

    /** -------------------------------------------------
     * Launcher
     * ------------------------------------------------- */

    private val blobPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                // Runs the blob script with the URL and MIME type that were saved before the
                // permission request. A denial leaves the download undone.
                binding.webView.loadUrl(
                    BlobDownloader.buildBlobScript(downloadUrl, mimeType)
                )
            }
        }


    /**
     * Installs the chrome client for location prompts and the view client for page events and link
     * routing. loadPage calls this on every load, so each call replaces both clients.
     */
    private fun setupWebView() {

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // The user is asked in the app first. The Android location permission is requested
                // only after Allow is tapped and only if it is not already held.
                val alertDialogBuilder = AlertDialog.Builder(requireContext())

                // set title
                alertDialogBuilder.setTitle("Locations")

                // set dialog message
                alertDialogBuilder
                    .setMessage("Would like to use your Current Location ")
                    .setCancelable(true)
                    .setPositiveButton("Allow") { _, _ ->
                        if (AppUtils.hasPermissions(
                                requireContext(),
                                locationPermissions
                            )
                        ) {
                            // retain is false, so the WebView does not remember the grant and the
                            // page's next request prompts again.
                            callback.invoke(origin, true, false)
                        } else {
                            // Saved so onRequestPermissionsResult can answer this origin once the
                            // user responds to the system dialog.
                            pendingGeolocation = Pair(origin, callback)
                            AppUtils.requestFragmentPermissions(
                                this@HomeFragment,
                                100,
                                *locationPermissions
                            )
                        }
                    }
                    .setNegativeButton("Don't Allow", DenyClickListener(callback, origin, false))
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, urlLoad: String) {
                super.onPageFinished(view, currentUrl)
                if (!isLoading) {
                    try {
                        viewModel.ready.value = true
                        binding.webView?.reload()
                    } catch (_: Exception) {

                    }
                } else {
                    viewModel.ready.value = false
                }

            }

            override fun onPageStarted(view: WebView, urlLoad: String, favicon: Bitmap?) {
                isLoading = true
                currentUrl = if (urlLoad.contains("http://")) {
                    urlLoad.replace("http://", "https://")
                } else {
                    urlLoad
                }
                super.onPageStarted(view, currentUrl, favicon)

            }

            @TargetApi(M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                urlLoad: String
            ): Boolean {
                Timber.d(urlLoad)
                // An http link is rewritten and loaded again through loadPage, which applies the
                // settings and clients again before loading the https URL.
                if (urlLoad.contains("http://")) {
                    currentUrl = urlLoad.replace("http://", "https://")
                    loadPage(currentUrl)
                    return false
                }
                // tel: links open the dialer and return true, so the WebView does not try to load
                // them.
                if (urlLoad.startsWith("tel:")) {
                    dialPhone(urlLoad)
                    return true
                }
                return false
            }

            // Request-based variant. Only tel: links are handled here; every other URL, http
            // included, is left for the WebView to load as it is.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (request.url.toString().contains("http://")) {
                    return false
                }
                if (request.url.toString().startsWith("tel:")) {
                    dialPhone(request.url.toString())
                    return true
                }
                return false
            }
        }

    }

    /**
     * Sets up the WebView and loads urlLoad. JavaScript must be enabled for the blob script and
     * the Android interface to work.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(urlLoad: String) {
        binding.webView.settings.run {
            javaScriptEnabled = true
        }

        /** WebView setting to download file */
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->

            downloadUrl = url
            mimeType = mimetype
            this.contentDisposition = contentDisposition

            // blob URLs are handled by the script from BlobDownloader.buildBlobScript, which runs
            // inside the page through loadUrl.
            if (url.contains("blob")) {

                // From Android 11 on storage needs no permission (the manifest's maxSdkVersion).
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || AppUtils.hasPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {

                    binding.webView.loadUrl(
                        BlobDownloader.buildBlobScript(
                            downloadUrl,
                            mimeType
                        )
                    )
                } else {
                    // The launcher callback runs the script once the permission is granted.
                    blobPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else {
                // Other URLs open in a Custom Tab. DownloadManager is used only if launching the
                // tab throws.
                try {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(
                        requireActivity(),
                        Uri.parse(downloadUrl)
                    )
                } catch (_: Exception) {
                    // Same version rule as the blob branch, but here both read and write
                    // permissions are required.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || AppUtils.hasPermissions(
                            requireContext(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        )
                    ) {
                        downloadFile()
                    } else {
                        storagePermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    }
                }

            }
        }

        // DOM storage and the database are enabled for pages that keep state in the browser. Wide
        // viewport with overview mode fits the page to the screen, and pinch zoom stays on while
        // the on-screen buttons are hidden.
        binding.webView.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
            builtInZoomControls = true
        }
        // Exposes BlobDownloader to page scripts as the object named Android, built with the
        // activity captured in onViewCreated.
        binding.webView.addJavascriptInterface(BlobDownloader(activity), "Android")

        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.userAgentString = userAgent
        // Clients are set before loadUrl, so the first page's events go through them.
        setupWebView()

        binding.webView.loadUrl(urlLoad)

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
     */
    private fun dialPhone(telUrl: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(telUrl)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Declared before super.onCreate, so this fragment adds the refresh menu item.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main_fresh, menu)
    }

    override fun createBinding() = FragmentHomeBinding.inflate(layoutInflater)
    /**
     * Loads currentUrl when the network is available. Otherwise it marks the view model not ready
     * and lets MainActivity show its dialog: Retry calls this method again, and Cancel leaves the
     * screen. The cast assumes the host is MainActivity and throws otherwise.
     */
    fun checkNetworkAndLoad() {
        if (AppUtils.isNetworkAvailable(activity)) {
            viewModel.ready.value = true
            loadPage(currentUrl)
        } else {
            viewModel.ready.value = false
            (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                override fun onCancel() {
                    AppUtils.navigateUp(this@HomeFragment)
                }

                override fun onRetry() {
                    checkNetworkAndLoad()
                }
            })
        }
    }

    /**
     * Runs after the view is torn down. WebView destruction failures are ignored, so unregistering
     * the receiver still runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding.webView.destroy()
        } catch (_: Exception) {

        }
        // Registered by downloadFile; a page with no download has nothing to unregister.
        try {
            checkNotNull(activity).unregisterReceiver(downloadReceiver)
        } catch (_: IllegalArgumentException) {

        }

    }

    /**
     * Order matters: activity is set before checkNetworkAndLoad, and currentUrl is set before
     * loading, because that path reads both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        currentUrl = (activity as MainActivity).getUrlForScreen(args.screenName)
        // my_account shows no back arrow; every other screen shows one.
        if ("my_account" == args.screenName) {
            binding.toolbar.navigationIcon = null
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        }
        binding.toolbar.title = (activity as MainActivity).getScreenTitle(args.screenName)
        Timber.d("scrren anme" + args.screenName)
        checkNetworkAndLoad()
        // When the keyboard is open, it is hidden first and navigation waits 200 ms. Otherwise
        // navigation and maybeShowAdOrReview run at once.
        binding.toolbar.setNavigationOnClickListener {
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
        logEvent("Home", "", "")
        // Back walks the WebView's history first and leaves the screen only when there is no
        // earlier page. Because it is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        val onBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    AppUtils.hideFragmentKeyboard(this@HomeFragment)
                    AppUtils.navigateUp(this@HomeFragment)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBack)
    }


    /**
     * tv_fresh reloads through the network check. Other items go to the base class, and any
     * exception from it is reported as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.tv_fresh) {
            checkNetworkAndLoad()
            return true
        } else
            return try {
                super.onOptionsItemSelected(item)
            } catch (_: Exception) {
                false
            }
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 100, the location request from the prompt, is handled. Empty
        // grantResults, as on a cancelled request, answer the page with a denial.
        if (requestCode == 100) {
            // Answers the page whether or not the location permission was granted.
            pendingGeolocation?.let { (origin, callback) ->
                callback.invoke(origin, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED, false)
            }
            // Cleared so a later result for the same code cannot reuse a callback that was already
            // answered.
            pendingGeolocation = null
        }
    }

    override fun isToolbarEnabled() = true
    override fun getToolbarId() = R.id.toolbar

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen stops being in front.
        AppUtils.hideFragmentKeyboard(this)
    }

    /**
     * Queues downloadUrl with DownloadManager into the public Downloads folder, using the same
     * guessed file name for the title and the file, with a notification that stays after
     * completion. The download fields and activity must be set first, and the completion receiver
     * is registered on every call.
     */
    fun downloadFile() {

        val request = DownloadManager.Request(Uri.parse(downloadUrl))

        request.setTitle(
            URLUtil.guessFileName(
                downloadUrl, contentDisposition, mimeType
            )
        )

        request.setDescription(resources.getString(R.string.downloading_dots))

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                downloadUrl, contentDisposition, mimeType
            )
        )

        val downloadManager =
            checkNotNull(activity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        Toast.makeText(activity, getString(R.string.downloading_dots), Toast.LENGTH_SHORT).show()

        // IntentFilter to receive on download completion
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Registered after the enqueue and unregistered in onDestroyView.
        checkNotNull(activity).registerReceiver(downloadReceiver, filter)
    }
}
