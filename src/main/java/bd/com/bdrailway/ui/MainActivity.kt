/*
 * Hosts the app's single activity. It binds the layout, connects the bottom navigation bar and
 * toolbar to the nav host's controller, and shows or hides banner ads as destinations change. Push
 * data arrives through EventBus while the activity is resumed and is stored in PreferenceStore.
 * processPendingPush then reads and clears it, and either shows a dialog or acts on it by urlType.
 * Banners fall back from the top AdMob view to the bottom one and then to a Facebook banner.
 * Interstitials go from the primary AdMob unit to the alternative unit and then to Facebook, and
 * the searchCount counter decides when they are tried. Actions that need the network park a
 * PermissionCallback behind a no-internet dialog and retry when connectivity changes.
 */
package bd.com.bdrailway.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import model.AdsStatus
import bd.com.bdrailway.ui.data.PushData
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import app.widget.FullScreenDialog
import listeners.AdsListener
import listener.PushActionListener
import app.callback.PermissionCallback
import app.logging.Logger as AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PreferenceStore
import pub.devrel.easypermissions.EasyPermissions
import app.insets.InsetsHelper
import app.download.AppConstants
import app.download.AppUtils
import util.ConnectionLiveData
import app.download.AdsLoader
import app.download.bindNavController
import app.download.TextUtils
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : MainBaseActivity<ActivityMainBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Holds the no-internet dialog built by requireInternetOrShowDialog. Its isShowing state stops
     * a second dialog from opening, and the connectivity observer in onCreate reads it to decide
     * whether to retry.
     */
    var loadingDialog: FullScreenDialog? = null
        private set
    /**
     * Holds the callback of the latest requireInternetOrShowDialog call. It is replaced even while
     * a dialog is already showing, so the dialog's buttons and the connectivity observer always
     * run the newest caller's onRetry or onCancel.
     */
    var pendingListener: PermissionCallback? = null
        private set

    @Inject
    lateinit var preferences: PreferenceStore

    /**
     * Holds the AdMob interstitial between a successful load and its display. The load-failure
     * callbacks and the full-screen callbacks set it back to null.
     */
    private var interstitialAd: AdMobInterstitialAd? = null
    /**
     * Created on the first loadFacebookBanner call and reused afterwards. Because it is non-null
     * after that, later calls never build or load a second banner. onDestroy releases it.
     */
    private var bannerAdView: AdView? = null


    private val moreViewModel: MoreViewModel by viewModels()

    /**
     * Assigned in requestNotificationPermission, which onCreate calls. registerForActivityResult
     * has to run before the activity reaches STARTED, so the registration cannot move to a later
     * callback.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>


    private var bottomNavView: BottomNavigationView? = null
    /**
     * Lazy because the host fragment exists only after setContentView. The first access, in
     * setupNavigation, comes after that call in onCreate.
     */
    private val navController by lazy {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        navHost.navController
    }
    /**
     * Keeps the URL of the last "download" push so the permission grant can start that download.
     * While it is empty, the grant path downloads nothing.
     */
    private var pendingUrl: String = ""


    /**
     * Registers a launcher whose result is ignored. The POST_NOTIFICATIONS prompt appears only on
     * API 33 and above.
     */
    private fun requestNotificationPermission() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                // Not doing anything about result
            }

        // Check notification permission for Android 13 (API 33)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When notifications are already enabled, no prompt is shown.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }


    }


    private fun setupNavigation() {
        // Attaches the bottom navigation view to navController through bindNavController, but only
        // when the binding exposes a navView.
        binding.bottomNavView.navView?.let { navView ->
            bindNavController(navView, navController)
        }

        // Store reference to bottom nav view
        bottomNavView = binding.bottomNavView.navView

        // Manual visibility control for bottom navigation
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isMainDestination = bottomNavDestinations.contains(destination.id)
            binding.bottomNavView.visibility = if (isMainDestination) View.VISIBLE else View.GONE

            // This flag must be set before updateAdVisibility below runs, because that method and
            // the banners' onAdLoaded callbacks read it to hide ads on top-level destinations.
            moreViewModel.topLevelDestination.value = isMainDestination
            // The menu icon is tinted white on the explore destination and with menu_bg everywhere
            // else.
            if (destination.id == R.id.exploreFragment) {
                ImageViewCompat.setImageTintList(
                    binding.bottomNavView.binding.menuIcon,
                    ContextCompat.getColorStateList(this, R.color.white)
                )
            } else {
                ImageViewCompat.setImageTintList(
                    binding.bottomNavView.binding.menuIcon,
                    ContextCompat.getColorStateList(this, R.color.menu_bg)
                )
            }

            // Show/hide ads based on destination
            updateAdVisibility()


        }


        // Handles any push already stored in preferences after a 400 ms delay. processPendingPush
        // waits another 500 ms, so a stored push is acted on about 900 ms after setup.
        runOnUiThread {
            Handler(Looper.getMainLooper()).postDelayed({

                AppLogger.debug("push show")
                processPendingPush()
            }, 400)
        }


    }

    /**
     * Tries the market scheme first. If no app handles it, the ActivityNotFoundException leads to
     * the web listing URL. Each call logs an "app_update" event before opening.
     */
    fun openAppUpdate() {
        logEvent("app_update", "", "")
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=$packageName"
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                )
            )
        }

    }


    /**
     * Called once per counted user action. It either tries an interstitial or advances the in-app
     * review counter. When the device is offline, only searchCount changes.
     */
    fun maybeShowAdOrReview() {
        // The count is kept in searchCount. showInterstitialAd
        // and loadInterstitialFbAd set it back to 0 once an interstitial is shown or loaded.
        preferences.searchCount = preferences.searchCount + 1

        if (AppUtils.isInternetAvailable(this)) {
            // An interstitial is requested only once the count exceeds interstitialFreeLimit. Below that,
            // the call counts toward the in-app review instead.
            if (preferences.searchCount > preferences.interstitialFreeLimit) {
                // Example: with interstitialFreeLimit at 3, the first three calls after a reset
                // store 1, 2 and 3 and take the review branch, and the fourth stores 4 and loads
                // an ad. If no ad is shown, the count stays above the limit, so every later call
                // tries again.
                val adRequest = AdRequest.Builder().build()
                AdMobInterstitialAd.load(
                    this,
                    resources.getString(R.string.admob_ad_unit_id_interestial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // This is the first step of the fallback chain: primary AdMob unit, then
                        // the alternative AdMob unit, then a Facebook interstitial while showFbAds
                        // is set.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            interstitialAd = null
                            // showAlternativeInterstitial checks connectivity and the counter
                            // again before it loads the second unit.
                            showAlternativeInterstitial()
                        }

                        override fun onAdLoaded(loadedAd: AdMobInterstitialAd) {
                            interstitialAd = loadedAd
                            logEvent("InterstitialAdsLoaded", "", "")
                            // The ad is shown as soon as it loads. showInterstitialAd resets the
                            // counter before display.
                            showInterstitialAd()

                        }
                    })
            } else {
                AppLogger.debug("preferences.playStoreReview" + preferences.reviewCount + "--")

                // The review count starts at 0 and rises by one per call that
                // shows no ad, and at 8 or more a review is requested. requestInAppReview sets it
                // to -1 after a completed review, which fails both checks, so counting stops. A
                // failed launch resets it to 0. Example: at 7 this call stores 8, and the next
                // call requests the review.
                if (preferences.reviewCount >= 8) {
                    requestInAppReview()
                } else if (preferences.reviewCount >= 0) {
                    preferences.reviewCount = preferences.reviewCount + 1
                }
            }
        }
    }

    /**
     * Second step of the interstitial chain. It repeats the online check and the counter check, so
     * it loads nothing if searchCount was reset in the meantime.
     */
    fun showAlternativeInterstitial() {
        if (AppUtils.isInternetAvailable(this)) {
            if (preferences.searchCount > preferences.interstitialFreeLimit) {
                val adRequest = AdRequest.Builder().build()
                AdMobInterstitialAd.load(
                    this,
                    resources.getString(R.string.admob_ad_unit_id_interestial_alternative),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            interstitialAd = null
                            // The Facebook interstitial is tried only while showFbAds is
                            // true. Otherwise a failure here ends the chain.
                            if (preferences.showFbAds) {
                                loadInterstitialFbAd()
                            }
                        }

                        override fun onAdLoaded(loadedAd: AdMobInterstitialAd) {
                            interstitialAd = loadedAd
                            logEvent("InterstitialAdsLoadedAlternative", "", "")
                            showInterstitialAd()

                        }
                    })
            }
        }
    }


    /**
     * First step of the banner chain. It loads into adView1 on the UI thread, and only while the
     * activity is resumed and online. MobileAds.initialize runs on every call, before the request
     * is built.
     */
    fun loadTopBannerAd() {
        try {
            // Reads the companion flag that onResume sets and onPause clears. While the activity
            // is paused, nothing is requested.
            if (MainActivity.isResumed) {
                runOnUiThread {
                    if (AppUtils.isInternetAvailable(this)) {
                        MobileAds.initialize(this)
                        val adRequest = AdRequest.Builder().build()
                        binding.adView1.loadAd(adRequest)
                        binding.adView1.adListener = object : AdListener() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                logEvent("banner_ads_clicked", "", "")
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                AppLogger.info(
                                    "onAdClosed "
                                )

                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                AppLogger.debug("fail to load")
                                // When the top banner fails, it is hidden and the chain moves on
                                // to the bottom banner view.
                                binding.adView1.visibility = View.GONE
                                loadBottomBannerAd()


                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                try {
                                    // A loaded AdMob banner always hides the Facebook container,
                                    // so only one banner source is visible at a time.
                                    binding.fbBannerAds.visibility = View.GONE
                                    AppLogger.debug("onAdLoaded to load" + moreViewModel.topLevelDestination.value)
                                    // The !! needs topLevelDestination to hold a value. If it is
                                    // null, the exception stays inside this try and leaves
                                    // visibility unchanged. On top-level destinations, both AdMob
                                    // views stay hidden even after a successful load.
                                    if (!moreViewModel.topLevelDestination.value!!) {
                                        binding.adView2.visibility = ViewGroup.GONE
                                        binding.adView1.visibility = ViewGroup.VISIBLE
                                        logEvent("banner_ads_loaded", "", "")
                                    } else {
                                        binding.adView2.visibility = ViewGroup.GONE
                                        binding.adView1.visibility = ViewGroup.GONE
                                    }
                                } catch (e: Exception) {

                                }

                            }

                            override fun onAdOpened() {
                                super.onAdOpened()
                                AppLogger.info(
                                    "onAdOpened "
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Second step of the banner chain, using adView2. It has the same resumed and online guards as
     * loadTopBannerAd.
     */
    fun loadBottomBannerAd() {
        try {
            if (MainActivity.isResumed) {
                runOnUiThread {
                    if (AppUtils.isInternetAvailable(this)) {
                        MobileAds.initialize(this)
                        val adRequest = AdRequest.Builder().build()
                        binding.adView2.loadAd(adRequest)
                        binding.adView2.adListener = object : AdListener() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                logEvent("banner_alternative_ads_clicked", "", "")

                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                AppLogger.info(
                                    "onAdClosed "
                                )

                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                AppLogger.debug("fail to load")
                                // After both AdMob views fail, they are hidden. The Facebook
                                // banner is tried only while showFbAds is true, and otherwise no
                                // banner shows.
                                binding.adView1.visibility = View.GONE
                                binding.adView2.visibility = View.GONE
                                if (preferences.showFbAds) {
                                    loadFacebookBanner()
                                }
                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                try {

                                    AppLogger.debug("onAdLoaded to load" + moreViewModel.topLevelDestination.value)

                                    binding.fbBannerAds.visibility = View.GONE
                                    // Mirrors the top banner's handling: only adView2 is shown,
                                    // and only away from the top-level destinations.
                                    if (!moreViewModel.topLevelDestination.value!!) {
                                        binding.adView1.visibility = ViewGroup.GONE
                                        binding.adView2.visibility = ViewGroup.VISIBLE
                                        logEvent("banner_alternative_ads_loaded", "", "")
                                    } else {
                                        binding.adView2.visibility = ViewGroup.GONE
                                        binding.adView1.visibility = ViewGroup.GONE
                                    }
                                } catch (e: Exception) {

                                }

                            }

                            override fun onAdOpened() {
                                super.onAdOpened()
                                AppLogger.info(
                                    "onAdOpened "
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Handle navigation based on push notification URL type
     */
    fun handleNotificationAction(urlType: String, url: String, title: String, other: String) {
        // Cases are checked in order, and any urlType that no case matches falls through to
        // openUrl. The title and other arguments are accepted but not read in any branch.
        when {
            urlType == "notice" -> {
                // Navigate to Notice fragment
                try {
                    // If navView is null or not a BottomNavigationView, the cast throws. The
                    // exception is swallowed and the current screen stays as it is.
                    val navView = binding.bottomNavView.navView as BottomNavigationView
                    bottomNavView = navView
                    navView.selectedItemId = R.id.noticeFragment
                } catch (e: Exception) {
                }
            }

            urlType == "feature" -> {
                // Navigate to Explore fragment
                try {
                    val navView = binding.bottomNavView.navView as BottomNavigationView
                    bottomNavView = navView
                    navView.selectedItemId = R.id.exploreFragment
                } catch (e: Exception) {
                }
            }

            // The update key comes from AppConstants, and matching pushes open the Play Store
            // listing.
            urlType == AppConstants.updateKey -> {
                // Open Play Store update
                openAppUpdate()
            }

            urlType == "facebook" -> {
                // Open Facebook page or URL
                openUrl(url)
            }

            urlType == "externalBrowser" -> {
                // Open URL in external browser
                openUrl(url)
            }

            urlType == "app" -> {
                // Open URL
                openUrl(url)
            }

            urlType == "youtube" -> {
                openYoutube(url)
            }

            urlType == "download" -> {
                // pendingUrl is kept so onRequestPermissionsResult can start the download after
                // the grant. The millisecond timestamp gives each file a distinct name. From
                // Android 11 on storage needs no permission (the manifest's maxSdkVersion for it).
                pendingUrl = url
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || AppUtils.hasPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                ) {
                    finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
                    if (!TextUtils.isEmpty(url)) {
                        AppUtils.downloadFile(
                            this,
                            url,
                            finalFileName
                        )
                    }
                } else {
                    // Request code 101 routes the answer to onRequestPermissionsResult, which
                    // downloads pendingUrl if the permission is granted.
                    AppUtils.requestPermissions(
                        this,
                        storagePermissionRequestCode,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) //ask for permission

                }

            }

            else -> {
                // Handle unknown URL type - fallback to opening URL
                openUrl(url)
            }


        }

    }

    /**
     * Open URL with a view intent
     */
    fun openUrlInBrowser(url: String) {
        // Any failure, including a URL that no app can open, is swallowed without feedback.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Open YouTube URL, asking for internet first when offline
     */
    fun openYoutube(url: String) {
        // When offline, the URL is parked behind the no-internet dialog. onRetry calls openYoutube
        // again, so connectivity is checked once more, and a retry while still offline shows the
        // dialog again.
        if (!AppUtils.isInternetAvailable(this)) {
            requireInternetOrShowDialog(object : PermissionCallback {
                override fun onRetry() {
                    openYoutube(url)
                }

                override fun onCancel() {

                }

            })
        } else {
            launchYoutubeApp(url)
        }
    }

    /**
     * Open URL in the YouTube app
     */
    fun launchYoutubeApp(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // setPackage limits the intent to the YouTube app. If that app is missing,
            // startActivity throws, the message is logged and nothing opens.
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: Exception) {
            AppLogger.debug(e.message)
        }
    }

    /**
     * Open Play Store listing
     */
    fun openPlayStoreListing() {
        // Uses the same market-then-web fallback as openAppUpdate but logs no event.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=$packageName"
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                )
            )
        }
    }

    /**
     * Compose email
     */
    fun composeEmail() {
        // Builds a mailto URI with the support address, a fixed subject written as Unicode escapes
        // and an empty body. If no app handles it, nothing happens.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val data = Uri.parse(
                "mailto:" + AppConstants.supportEmail + "?subject=" + "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u099f\u09cd\u09b0\u09c7\u09a8\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc\u09b8\u09c2\u099a\u09c0" + "&body=" + ""
            )
            intent.data = data

            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Records screenName in currentScreen before resolving the title, so unknown names are
     * recorded too. A name with no case is returned unchanged, and any exception in a branch
     * returns app_name instead.
     */
    fun getScreenTitle(screenName: String): String {
        moreViewModel.currentScreen.value = screenName
        return try {
            when (screenName) {
                "server_one" -> getString(R.string.e_ticket)
                "server_two" -> getString(R.string.e_ticket)
                "verify_ticket" -> getString(R.string.title_fragment_ticket_verify)
                "my_ticket" -> getString(R.string.my_ticket)
                "my_account" -> getString(R.string.my_account)
                "train_info" -> getString(R.string.train_time_schedule)
                "train_tracker" -> getString(R.string.train_tracking)
                "train_time_schedule" -> getString(R.string.train_time_schedule)
                "station_info" -> getString(R.string.station_info)
                "train_route" -> getString(R.string.train_route)
                "change_language" -> getString(R.string.change_language)
                "coach_name" -> getString(R.string.title_coach_name)
                "contuct_support" -> getString(R.string.contact_support)
                "station_number" -> getString(R.string.station_number)
                "job" -> getString(R.string.job_notice)
                "contact_us" -> getString(R.string.contact_us)
                "ticket_fare" -> getString(R.string.train_ticket_price)
                "MAP" -> {
                    // The station name follows the language flag set in onCreate and is followed
                    // by the railway_station string.
                    val station = if (AppConstants.isBangla()) moreViewModel.selectedStation.value
                        ?.stationNameBn else moreViewModel.selectedStation.value?.stationNameEn
                    "${TextUtils.orEmpty(station)} ${getString(R.string.railway_station)}"
                }

                "train_route_map" -> {
                    // The title is the selected train's name in the current language.
                    TextUtils.orEmpty(
                        if (AppConstants.isBangla()) moreViewModel.selectedTrain
                            .value?.trainNameBn else moreViewModel.selectedTrain.value?.trainNameEn
                    )
                }

                // AppConstants keys are compared at runtime in branch order, like the literal
                // cases around them.
                AppConstants.stationDetailsKey -> getString(R.string.station_details)
                "terms" -> getString(R.string.terms)
                "more" -> getString(R.string.app_name_new)
                "notice" -> getString(R.string.important_notice)
                "more_feature" -> {
                    // If featureTitle has no value, the !! throws and the catch below turns the
                    // title into app_name.
                    moreViewModel.featureTitle.value!!

                }

                "notice_details" -> getString(R.string.notice_details)
                "officers_number" -> getString(R.string.railway_officers_phone_email)
                // The custom feature screen title comes from preferences in the current language,
                // not from a string resource.
                AppConstants.customFeatureScreen() -> if (AppConstants.isBangla()) preferences.featureTitleBn else preferences.featureTitleEn
                else -> screenName
            }
        } catch (e: Exception) {
            getString(R.string.app_name)
        }
    }

    /**
     * Share app
     */
    fun shareApp() {
        // Formats the share link string with the stored app name and this package's name.
        val appLink = resources.getString(R.string.app_share_link, preferences.appName, packageName)
        shareText(this, appLink)
    }

    /**
     * Share text
     */
    fun shareText(mActivity: Activity, text: String) {
        // Sends plain text through a chooser, with the app name as the subject. If that throws, it
        // retries through ShareCompat's builder and logs the exception.
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            share.putExtra(Intent.EXTRA_SUBJECT, preferences.appName)
            share.putExtra(Intent.EXTRA_TEXT, text)
            mActivity.startActivity(
                Intent.createChooser(
                    share, mActivity.getResources()
                        .getString(R.string.share)
                )
            )
        } catch (e: java.lang.Exception) {
            ShareCompat.IntentBuilder.from(mActivity).setType("text/plain")
                .setChooserTitle(mActivity.getString(R.string.share)).setText(text).startChooser()
            AppLogger.error(e)
        }
    }

    /**
     * Update ad visibility based on destination
     */
    fun updateAdVisibility() {
        // Check if ads should be removed
        val shouldRemoveAds = moreViewModel.topLevelDestination.value!!

        // The value comes from the destination listener in setupNavigation, and the !! needs it to
        // have been set there. On top-level destinations, all three banner containers are hidden.
        // Elsewhere, the chain restarts from the top banner on every such navigation.
        if (shouldRemoveAds) {
            binding.adView1.visibility = View.GONE
            binding.adView2.visibility = View.GONE

            binding.fbBannerAds.visibility = View.GONE
        } else {
            loadTopBannerAd()

        }
    }


    /**
     * Installs callbacks that clear interstitialAd once it is dismissed or fails to show. The ad
     * is shown only when searchCount is positive. Example: a count of 4 is set to 0 and then the
     * ad shows. A count already at 0 leaves the loaded ad stored and unshown.
     */
    fun showInterstitialAd() {
        interstitialAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AppLogger.info("Ad was dismissed.")
                    interstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AppLogger.info("Ad failed to show.")
                    interstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    AppLogger.info("Ad showed fullscreen content.")
                }
            }
            if (preferences.searchCount > 0) {
                preferences.searchCount = 0
                interstitialAd?.show(this)
            }
        }
    }


    /**
     * Does nothing while the activity is finishing. The listener is stored before the isShowing
     * check, so a call made while the dialog is open replaces whose callback runs but does not
     * open a second dialog.
     */
    fun requireInternetOrShowDialog(listener: PermissionCallback) {
        if (isFinishing) return
        this.pendingListener = listener

        if (loadingDialog?.isShowing == true) {
            return
        }

        loadingDialog = AppUtils.showNoInternetDialog(activity!!, true, object : PermissionCallback {
            override fun onCancel() {
                // Each button acts only while the dialog is still showing. After it has been
                // dismissed, including by the connectivity observer, a button does not run the
                // listener a second time.
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                    pendingListener?.onCancel()
                }
            }

            override fun onRetry() {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                    pendingListener?.onRetry()
                }
            }

        })
    }

    /**
     * Builds a full-screen dialog for one push. It shows the title, the details, an optional image
     * and an optional action button. Closing the dialog reports a cancel, and the action button
     * reports a non-cancel.
     */
    fun showPushDialog(data: PushData?, listener: PushActionListener?) {
        val pushDialog = FullScreenDialog(this, R.style.CustomDialogTheme)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_push_details, null)
        pushDialog.setContentView(view)
        val window = pushDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val root = pushDialog.findViewById<View>(R.id.root) as ConstraintLayout
        InsetsHelper.applyInsets(root)

        val closeBtn = pushDialog.findViewById<View>(R.id.iv_close) as ImageView
        val buttonDetails = pushDialog.findViewById<View>(R.id.btn_details) as MaterialTextView
        val txtDetails = pushDialog.findViewById<View>(R.id.tv_details_info) as AppCompatTextView
        val txtTitle = pushDialog.findViewById<View>(R.id.tv_title) as AppCompatTextView
        val img = pushDialog.findViewById<View>(R.id.img_push) as AppCompatImageView

        // The image is loaded only when the push has a non-empty imageUrl and the network is
        // available. Glide caches the downloaded data on disk.
        if (!TextUtils.isEmpty(data?.imageUrl)) {
            if (AppUtils.isNetworkAvailable(applicationContext)) {
                img.visibility = View.VISIBLE
                try {
                    Glide.with(applicationContext)
                        .load(data!!.imageUrl?.trim())
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(img)
                } catch (e: Exception) {
                    img.visibility = View.GONE
                }
            } else {
                img.visibility = View.GONE
            }
        } else {
            img.visibility = View.GONE
        }
        txtTitle.text = data?.title
        txtDetails.text = data?.details
        if (!TextUtils.isEmpty(data?.url)) {
            buttonDetails.visibility = View.VISIBLE
            // A visible button needs a non-null urlType, which sets the button's label through
            // AppUtils.
            buttonDetails.text = AppUtils.getTextByUrlType(this, data?.urlType!!)
        } else {
            buttonDetails.visibility = View.GONE
        }



        AppUtils.setSafeClickListener(closeBtn) {
            pushDialog.dismiss()
            // The !! means data must be non-null. isCancel true makes processPendingPush clear
            // pushInProgress without acting.
            listener?.onAction(data!!, true)


        }
        AppUtils.setSafeClickListener(buttonDetails) {
            pushDialog.dismiss()
            // A missing url means the action is not reported, so pushInProgress stays true in that
            // case.
            if (data != null && data.url != null) {
                listener?.onAction(data, false)
            }

        }
        pushDialog.show()


    }

    /**
     * Process any pending push notification data
     */
    fun processPendingPush() {
        // Marks a push as in progress at once, then reads the stored push after 500 ms. It clears
        // the stored push before acting, so a later call cannot handle the same push twice.
        moreViewModel.pushInProgress.value = true
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                val pendingPush = preferences.pushData
                // Only a push waiting on its dialog stays in progress after the wait.
                moreViewModel.pushInProgress.value = false
                if (pendingPush != null) {
                    // Clear the pending push data
                    preferences.pushData = null
                    // Check if force update is required
                    val isForceUpdateRequired =
                        pendingPush.urlType == AppConstants.updateKey && AppUtils.isUpdateAvailable(
                            "6.12.0",
                            preferences.latestVersion
                        )

                    // Handle the push notification action

                    if (!isForceUpdateRequired) {
                        // An isShowPopup of 1 after trimming shows the dialog first; any other value
                        // acts immediately. The !! operators require urlType, url, title and other
                        // to be non-null on this path.
                        if (AppUtils.parseIntOrZero(pendingPush.isShowPopup!!.trim()) == 1) {
                            // The flag stays true while the dialog is open and is cleared in
                            // onAction.
                            moreViewModel.pushInProgress.value = true
                            showPushDialog(pendingPush, object : PushActionListener {
                                override fun onAction(data: PushData, isCancel: Boolean?) {
                                    moreViewModel.pushInProgress.value = false
                                    if (!isCancel!!) {
                                        handleNotificationAction(
                                            data.urlType!!,
                                            data.url!!,
                                            data.title!!,
                                            data.other!!
                                        )
                                    }
                                }
                            })
                        } else {
                            handleNotificationAction(
                                pendingPush.urlType!!,
                                pendingPush.url!!,
                                pendingPush.title!!,
                                pendingPush.other!!
                            )
                        }


                    }


                }
            }
        }, 500)

    }

    /**
     * Passes the same top-level set as the bottom bar, so those destinations show no Up button.
     * The fallback listener returns false when no Up destination exists.
     */
    override fun onToolbarSet(toolbar: Toolbar) {
        // AppBarConfiguration defines which destinations are "top-level" (don't show Up button)
        val appBarConfiguration = AppBarConfiguration.Builder(bottomNavDestinations)
            .setOpenableLayout(null) // no nav drawer
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Wire Toolbar with NavController
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    /**
     * Shows the Facebook container right away. The ad view is created and loaded only once, so
     * later calls just make the container visible again. The status callback then shows the
     * container on FB_BANNER_LOADED and hides it for any other status.
     */
    fun loadFacebookBanner() {
        binding.fbBannerAds.visibility = View.VISIBLE
        if (bannerAdView == null) {
            bannerAdView = AdView(this, AppConstants.bannerPlacementId, AdSize.BANNER_HEIGHT_50)
            binding.fbBannerAds.visibility = View.VISIBLE
            binding.fbBannerAds.addView(bannerAdView)
            bannerAdView?.let { adView ->
                AdsLoader.loadBannerAd(adView, object : AdsListener {
                    override fun onStatusChanged(type: AdsStatus?) {
                        if (type == AdsStatus.FB_BANNER_LOADED) {
                            binding.fbBannerAds.visibility = View.VISIBLE
                            logEvent("fb_banner_ads_loaded", "", "")
                        } else {
                            binding.fbBannerAds.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }


    /**
     * Assigned just before each download. It is "RailSheba" plus the current millisecond timestamp
     * plus ".pdf", so consecutive downloads get distinct names.
     */
    lateinit var finalFileName: String
    /**
     * setContentView must come before setupNavigation because navController looks up the host
     * fragment. Injected preferences are first read after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = moreViewModel

        setupNavigation()
        AppConstants.setBangla(preferences.appLanguage == AppConstants.banglaLanguage)

        logEvent("main_activity", "", "")


        // Runs on every connectivity emission, whether online or offline. If the no-internet
        // dialog is showing, it is dismissed and the pending onRetry runs. Retry callbacks such as
        // openUrl check connectivity again, so an offline emission reopens the dialog.
        ConnectionLiveData(this).observe(this) {
            AppLogger.info(
                "is internet available? - ${if (it) "Yes" else "No"}"
            )
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
                pendingListener?.onRetry()
            }
        }


        AppUtils.init(this)
        requestNotificationPermission()


    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAdView?.destroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Receives pushes only between onResume and onPause, while the activity is registered. The
     * push is stored first so that processPendingPush finds it. With both delays, it is handled
     * about 600 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(pushData: PushData) {
        runOnUiThread {
            Handler(Looper.getMainLooper()).postDelayed({

                preferences.pushData = pushData
                processPendingPush()
            }, 100)
        }

    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * A static flag shared by every instance. It is true from onResume until onPause. Inside
         * MainActivity, MainActivity.isResumed without parentheses reads this property, not the
         * function below.
         */
        private var isResumed: Boolean = false

        fun isResumed(): Boolean {
            return isResumed
        }

        /** Read by NotificationReceiver/NotificationService: true while the EventBus subscriber is registered. */
        val isRunning: Boolean get() = isResumed

        /**
         * One set drives the bottom bar's visibility, the top-level flag that hides ads, and the
         * toolbar's top-level destinations.
         */
        private val bottomNavDestinations = setOf(
            R.id.topFragment,
            R.id.myAccountFragment,
            R.id.exploreFragment,
            R.id.noticeFragment,
            R.id.moreFragment
        )

    }

    /**
     * Unregistering here pairs with the registration in onResume. EventBus rejects registering a
     * subscriber twice, so the two calls must stay balanced.
     */
    override fun onPause() {
        super.onPause()
        MainActivity.isResumed = false
        EventBus.getDefault().unregister(this)
    }


    /**
     * Must match the code that handleNotificationAction passes when it asks for storage
     * permission.
     */
    private val storagePermissionRequestCode = 101
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == storagePermissionRequestCode) {
            // Only the first result is checked. An empty result, such as a cancelled request, or a
            // denial starts no download.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                finalFileName = "RailSheba" + System.currentTimeMillis() + ".pdf"
                if (!TextUtils.isEmpty(pendingUrl)) {
                    AppUtils.downloadFile(
                        this,
                        pendingUrl,
                        finalFileName
                    )
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        MainActivity.isResumed = true
        Log.e("onResume", "called")

        // Registration happens last, so pushes delivered from now on find the flag already true.
        EventBus.getDefault().register(this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {

    }


    /**
     * Third step of the interstitial chain. Each call builds a new Facebook interstitial in a
     * local variable, which hides the AdMob field of the same name, so interstitialAd is
     * untouched.
     */
    fun loadInterstitialFbAd() {
        // A successful load resets the counter (searchCount = 0) and logs the event. Other
        // events are only logged.
        val interstitialAd = InterstitialAd(this, AppConstants.interstitialPlacementId)
        AdsLoader.loadInterstitialAd(interstitialAd, object : AdsListener {
            override fun onStatusChanged(type: AdsStatus?) {
                if (type == AdsStatus.FB_INTERESTIAL_LOADED) {
                    try {
                        preferences.searchCount = 0
                        logEvent("fb_interstial_ads_loaded", "", "")
                    } catch (e: Exception) {
                    }
                } else {
                    AppLogger.debug(" " + type?.name)
                }
            }
        })
    }


    fun openUrl(url: String) {

        // When offline, the URL is parked behind the no-internet dialog, and onRetry calls openUrl
        // again so connectivity is checked once more.
        if (!AppUtils.isInternetAvailable(this)) {
            requireInternetOrShowDialog(object : PermissionCallback {
                override fun onRetry() {
                    openUrl(url)
                }

                override fun onCancel() {

                }

            })
        } else {
            openUrlInBrowser(url)
        }

    }

    /**
     * force defaults to false, and the !! needs it to be non-null. Any exception thrown while
     * starting the request is swallowed.
     */
    fun requestInAppReview(force: Boolean? = false) {
        try {
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val info = request.result
                    AppLogger.debug("review success" + info.describeContents())
                    // When describeContents returns 4 or more and force is false, reviewCount
                    // becomes -1 and the flow is not launched. maybeShowAdOrReview then stops
                    // counting.
                    if (info.describeContents() >= 4 && !force!!) {
                        preferences.reviewCount = -1
                        return@addOnCompleteListener
                    }
                    // Success sets the count to -1, which stops further requests. Failure sets it
                    // to 0, so eight more calls without an ad are needed before the next request.
                    manager.launchReviewFlow(this, info).addOnCompleteListener {
                        if (it.isSuccessful) {
                            AppLogger.debug("review add successfull")
                            logEvent("review", "", "")
                            preferences.reviewCount = -1
                        } else {
                            AppLogger.debug("review add failed")
                            preferences.reviewCount = 0
                        }
                    }
                } else {
                    // A failed request leaves reviewCount unchanged at 8 or more, so the next call
                    // that shows no ad asks again.
                    AppLogger.debug("review failed")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the screen as an event and records it as currentScreen through getScreenTitle, whose
     * returned title is ignored. It then maps the screen name to a URL. Any name that no branch
     * matches gets the e-ticket home page.
     */
    fun getUrlForScreen(screen: String): String {

        logEvent(screen, "", "")
        var url = ""
        getScreenTitle(screen)

        if (screen == "server_one") {
            url = "https://eticket.railway.gov.bd/"
        } 
        else if (screen == "server_two") {
            url = "https://eticket.railway.gov.bd/"
        } else if (screen == "verify_ticket") {
            url = "https://eticket.railway.gov.bd/verify-ticket/en"
        } else if (screen == "my_ticket") {
            url = "https://eticket.railway.gov.bd/my-orders/en"
        } else if (screen == "my_account") {
            url = "https://eticket.railway.gov.bd/profile/en"
        } else if (screen == "train_info") {
            // This branch returns a screen key rather than a web address.
            url = "train_time_schedule"
        } else if (screen == "job") {
            url =
                "https://railway.gov.bd/site/view/commondoc/Job%20Notice/%E0%A6%A8%E0%A6%BF%E0%A7%9F%E0%A7%8B%E0%A6%97-%E0%A6%B8%E0%A6%82%E0%A6%95%E0%A7%8D%E0%A6%B0%E0%A6%BE%E0%A6%A8%E0%A7%8D%E0%A6%A4-%E0%A6%AC%E0%A6%BF%E0%A6%9C%E0%A7%8D%E0%A6%9E%E0%A6%AA%E0%A7%8D%E0%A6%A4%E0%A6%BF"
        } else if (screen == "terms") {
            url =
                "https://eticket.railway.gov.bd/terms-and-conditions?fbclid=IwAR1AANg8MnH4jmpg-H14VF8U51Fyfzsdg-XiA8_dmKhkOr8JDtSRC87-xe4"
        } else if (screen == "contact_us") {
            url = "https://eticket.railway.gov.bd/contact-us/en"
        } else if (screen == AppConstants.stationDetailsKey) {
            // The !! means a selected station without a website throws to the caller, because this
            // method has no catch.
            url = moreViewModel.selectedStation.value?.website!!
        } else {
            url = "https://eticket.railway.gov.bd/"
        }
        return url

    }


}
