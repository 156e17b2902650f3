/*
 * Shows a web page inside a fragment and keeps it working for the app: reloading, going back,
 * downloads, phone links and location requests. onViewCreated reads the URL and screen name from
 * the navigation arguments, then reloadPage checks the network and hands off to loadWebPage, which
 * configures the WebView and installs the download listener and the page callbacks. The fields
 * currentUrl, downloadUrl, mimeType and contentDisposition are shared state: the WebView callbacks
 * write them, and the reload path, the permission launchers, downloadFile and the completion
 * receiver read them. Permission results resume a paused download or location request from these
 * stored values.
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
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.DownloadListener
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import app.databinding.FragmentWebviewBinding
import app.download.AppUtils
import app.download.BlobDownloader

import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailway.ui.data.MessageEvent
import bd.com.bdrailwayschedule.R

import app.callback.PermissionCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class WebViewFragment : WebViewBaseFragment<FragmentWebviewBinding>() {
    private var hostActivity: Activity? = null
    /**
     * A fixed user-agent string that loadWebPage applies to every page load in place of the
     * WebView default.
     */
    private var userAgent =
        "Mozilla/5.0 (Linux; Android 11; BE2029 Build/RKQ1.201217.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/103.0.5060.129 Mobile Safari/537.36"
    private val viewModel: MoreViewModel by activityViewModels()
    private val locationPermissions: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Starts as navArgs.url and is then rewritten by onPageStarted on each navigation, so
     * reloadPage reopens the last page seen rather than the first one.
     */
    var currentUrl = ""
    private var screenName = ""
    val navArgs: WebViewFragmentArgs by navArgs()

    /**
     * The three download fields hold only the most recent download; a newer one overwrites them
     * before any permission result or completion broadcast reads them.
     */
    var downloadUrl = ""
    var mimeType = ""
    var contentDisposition = ""

    /**
     * Set by onPageStarted and read by onPageFinished to decide the value of viewModel.ready.
     */
    var pageLoading = false
    /** The page's location request waiting for the permission result. */
    private var pendingGeolocation: Pair<String, GeolocationPermissions.Callback>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the menu whose tv_fresh item is handled by onOptionsItemSelected as a reload.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main_fresh, menu)
    }

    override fun createBinding(): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Offline, it marks the view model not ready and shows the activity's internet dialog: Retry
     * calls this method again, and Cancel leaves the screen. Online, it marks ready and loads
     * currentUrl through loadWebPage, which also sets up all WebView settings and callbacks again.
     */
    fun reloadPage() {
        if (!AppUtils.isNetworkAvailable(hostActivity)) {
            viewModel.ready.value = false
            (hostActivity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                override fun onCancel() {
                    Timber.d("back to home")
                    AppUtils.navigateUp(this@WebViewFragment)
                }

                override fun onRetry() {
                    Timber.d("try again")
                    reloadPage()
                }
            })
        } else {
            viewModel.ready.value = true
            loadWebPage(currentUrl)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(url: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String,
                userAgent: String,
                contentDisposition: String,
                mimetype: String,
                contentLength: Long
            ) {
                // The values are stored on the fragment because a permission prompt may interrupt
                // the download, and the launcher callbacks resume it later from these fields.
                downloadUrl = url
                mimeType = mimetype
                this@WebViewFragment.contentDisposition = contentDisposition

                // A blob URL lives only inside the page, so DownloadManager cannot fetch it.
                // Instead a script from BlobDownloader runs in the page, where it can reach the
                // BlobDownloader object registered under the name Android.
                if (url.startsWith("blob")) {
                    // On API 29 and below, writing the file needs WRITE_EXTERNAL_STORAGE. If that
                    // is missing, the request is launched and the method returns;
                    // permissionLauncher reruns the script when the permission is granted.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (!AppUtils.hasPermissions(requireContext(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            return
                        }
                    }
                    binding.webView.loadUrl(BlobDownloader.buildBlobScript(downloadUrl, mimeType))
                } else {
                    // Ordinary URLs open in a Custom Tab first. Only if that launch throws does
                    // the code fall back to DownloadManager, after the storage permission checks.
                    try {
                        CustomTabsIntent.Builder().build()
                            .launchUrl(requireActivity(), Uri.parse(url))
                    } catch (e: Exception) {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            if (!AppUtils.hasPermissions(requireContext(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                                if (AppUtils.hasPermissions(
                                        requireContext(),
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        )
                                    )
                                ) {
                                    downloadFile()
                                } else {
                                    // multiplePermissionLauncher calls downloadFile only when
                                    // every requested permission is granted, so a refusal drops
                                    // the download silently.
                                    multiplePermissionLauncher.launch(
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        )
                                    )
                                }
                                return
                            }
                        }

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            if (!AppUtils.hasPermissions(requireContext(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                                if (AppUtils.hasPermissions(requireContext(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                                    downloadFile()
                                } else {
                                    multiplePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                                }
                                return
                            }
                        }
                        downloadFile()
                    }
                }
            }
        })


        // Setting Cache Mode
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Enabling database
        binding.webView.settings.databaseEnabled = true
        // Enabling HTML5-Features
        binding.webView.settings.domStorageEnabled = true

        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true

        // Exposes a BlobDownloader bound to the host activity to page scripts as the global object
        // Android.
        binding.webView.addJavascriptInterface(BlobDownloader(hostActivity), "Android")

        // Set default text encoding
        binding.webView.settings.defaultTextEncodingName = "utf-8"

        binding.webView.settings.userAgentString = userAgent

        setUpWebViewCallbacks()

        // Loads only after the callbacks are installed, so the first navigation already goes
        // through the WebViewClient below.
        binding.webView.loadUrl(url)
    }

    private fun setUpWebViewCallbacks() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Asks the user before granting the page location. If the OS permission is already
            // held, Allow grants it at once. Otherwise the origin and callback are parked in
            // pendingGeolocation until onRequestPermissionsResult answers them.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Locations")
                builder.setMessage("Would like to use your Current Location ")
                    .setCancelable(true)
                    .setPositiveButton("Allow") { _, _ ->
                        if (AppUtils.hasPermissions(
                                requireContext(), locationPermissions
                            )
                        ) {
                            // The third argument false means WebView does not remember the
                            // decision, so the page asks again on its next location request.
                            callback.invoke(origin, true, false)
                        } else {
                            pendingGeolocation = Pair(origin, callback)
                            // Request code 100 must match the check in onRequestPermissionsResult,
                            // or the parked callback is never answered.
                            AppUtils.requestFragmentPermissions(this@WebViewFragment, 100, locationPermissions)
                        }
                    }.setNegativeButton(
                        "Don't Allow"
                    ) { _, _ ->
                        callback.invoke(origin, false, false)
                    }
                builder.create().show()
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageLoading = true
                if (url.startsWith("http://")) {
                    currentUrl = url.replace("http://", "https://")
                } else {
                    currentUrl = url
                }

                super.onPageStarted(view, currentUrl, favicon)
            }

            // Clears viewModel.ready while pageLoading is set; the other branch marks ready and
            // reloads the WebView, and any exception there is ignored.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, currentUrl)
                if (!pageLoading) {
                    try {
                        viewModel.ready.value = true
                        binding.webView.reload()
                    } catch (e: Exception) {
                    }
                } else {
                    viewModel.ready.value = false
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView, request: WebResourceRequest, error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            // The string-URL overload: an http link is stored as https and loaded afresh through
            // loadWebPage. A tel link goes to the dialer, and returning true keeps the WebView
            // from trying to load it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Timber.d(url)
                if (url.startsWith("http://")) {
                    currentUrl = url.replace("http://", "https://")
                    loadWebPage(currentUrl)
                    return false
                } else if (url.startsWith("tel")) {
                    dialPhone(url)
                    return true
                }
                return false
            }

            // The request-based overload leaves http URLs to the WebView itself and sends tel
            // links to the dialer, as the string overload does.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest
            ): Boolean {
                if (request.url.toString().startsWith("http://")) {
                    return false
                } else if (request.url.toString().startsWith("tel")) {
                    dialPhone(request.url.toString())
                    return true
                }
                return false
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call, so no call permission is needed.
     */
    private fun dialPhone(url: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Errors from destroying the WebView are swallowed so that teardown never throws.
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events are delivered only while the
        // view exists.
        EventBus.getDefault().unregister(this)
        // Registered by downloadFile; a page with no download has nothing to unregister.
        try {
            hostActivity?.unregisterReceiver(downloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) {
            // Answers the page whether or not the location permission was granted.
            pendingGeolocation?.let { (origin, callback) ->
                callback.invoke(origin, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED, false)
            }
            // Cleared after answering so that a later result with the same code cannot invoke a
            // stale callback a second time.
            pendingGeolocation = null
        }
    }

    /**
     * The refresh item reloads through reloadPage. Other items go to the superclass, and any
     * exception there is reported as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tv_fresh -> {
                reloadPage()
                return true
            }
        }
        return try {
            super.onOptionsItemSelected(item)
        } catch (e: Exception) {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hostActivity must be set before reloadPage runs, since reloadPage uses it for the
        // network check and the MainActivity dialog.
        hostActivity = requireActivity()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Both values must be read before reloadPage, which loads currentUrl, and before the title
        // and icon lookups that use screenName.
        currentUrl = navArgs.url
        screenName = navArgs.screenName

        reloadPage()

        (hostActivity as MainActivity).setSupportActionBar(binding.toolbar)

        EventBus.getDefault().register(this)

        logEvent(screenName, "", "")

        binding.toolbar.title = (hostActivity as MainActivity).getScreenTitle(screenName)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // While the keyboard is showing, it is hidden first, and navigation is posted 200
                // ms later on the main looper. With no keyboard, it navigates up straight away;
                // both paths then let MainActivity decide on an ad or a review.
                if (AppUtils.isKeypadShowing(this@WebViewFragment)) {
                    AppUtils.hideFragmentKeyboard(this@WebViewFragment)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            AppUtils.navigateUp(this@WebViewFragment)
                            (hostActivity as MainActivity).maybeShowAdOrReview()
                        },
                        200L
                    )
                } else {
                    AppUtils.navigateUp(this@WebViewFragment)
                    (hostActivity as MainActivity).maybeShowAdOrReview()
                }
            }
        })

        // Only the my_account screen has no back arrow in the toolbar.
        if (screenName != "my_account") {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        } else {
            binding.toolbar.navigationIcon = null
        }

        // The spinner is stopped at once; reloadPage and the viewModel.ready flag take over
        // signalling progress.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            reloadPage()
        }

        binding.swipeRefresh.setColorSchemeResources(
            R.color.colorPrimaryDark,
            R.color.teal,
            R.color.bright_light_blue,
            R.color.sun_yellow,
            R.color.bright_orange
        )

        Timber.d(preferenceStore.debugInfo)
        // Back first walks the WebView history and leaves the screen only when there is none.
        // Registering it with viewLifecycleOwner removes the callback when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    AppUtils.hideFragmentKeyboard(this@WebViewFragment)
                    AppUtils.navigateUp(this@WebViewFragment)
                    (hostActivity as MainActivity).maybeShowAdOrReview()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }


    /**
     * Any posted MessageEvent reloads the page on the main thread, but only between register in
     * onViewCreated and unregister in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        reloadPage()
    }

    // Register ActivityResultLauncher
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                binding.webView.loadUrl((BlobDownloader.buildBlobScript(downloadUrl, mimeType)))
            }
        }

    /**
     * Resumes a non-blob download through downloadFile once every requested storage permission is
     * granted.
     */
    private val multiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val allPermissionsGranted = grants.all { it.value }
            Timber.d("location granted${allPermissionsGranted}")
            if (allPermissionsGranted) {
                downloadFile()
            }
        }


    /**
     * Queues the stored download with DownloadManager into the public Downloads folder, with a
     * completion notification. The file name comes from URLUtil.guessFileName; for example, a URL
     * ending in /ticket.pdf with an empty disposition and the type application/pdf gives
     * ticket.pdf. It then registers the completion receiver that onDestroyView unregisters.
     */
    fun downloadFile() {
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        request.setTitle(URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType))
        request.setDescription(resources.getString(R.string.downloading_dots))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType)
        )

        // hostActivity is set in onViewCreated, so this needs a download that starts after the
        // view exists.
        val manager = hostActivity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        Toast.makeText(hostActivity, getString(R.string.downloading_dots), Toast.LENGTH_SHORT).show()
        hostActivity!!.registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    // Define a BroadcastReceiver to handle download completion
    private var downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Fires on any DownloadManager completion broadcast. The file name shown is rebuilt from
        // the download fields as they are when the broadcast arrives, which is the most recent
        // download.
        override fun onReceive(context: Context?, intent: Intent?) {
            Toast.makeText(
                hostActivity!!,
                getString(
                    R.string.image_download_successful_message,
                    URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType)
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
