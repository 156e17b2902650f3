package bd.com.bdrailway.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import bd.com.bdrailway.ui.data.ForceUpdate
import bd.com.bdrailway.ui.data.PushData
import bd.com.bdrailwayschedule.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import app.databinding.ActivityPlashScreenBinding
import app.widget.FullScreenDialog
import app.callback.PermissionCallback
import locale.LocaleHelper
import app.logging.Logger
import app.prefs.AppPreferences
import app.prefs.PreferenceStore
import app.download.AppConstants
import app.download.AppUtils
import util.ConnectionLiveData
import app.download.TextUtils
import java.util.ArrayList
import java.util.Locale

/**
 * Splash screen that sets the locale, turns a notification launch into stored push data, and runs
 * the version check that ends in an update prompt or MainActivity.
 */
class PlashActivity : SplashBaseActivity<ActivityPlashScreenBinding>() {
    /**
     * Starts empty and is filled only by fetchAppInfo, so any version check before a successful
     * fetch finds no forced version.
     */
    private var forceUpdates: List<ForceUpdate?> = ArrayList<ForceUpdate?>()
    var dialog: FullScreenDialog? = null
    /**
     * Holds the callback from the latest showNoInternetDialog call; the network observer runs it when
     * it dismisses the dialog.
     */
    var listener: PermissionCallback? = null
    private var shouldProceedOnResume: Boolean? = false
    private var pushData: PushData? = null

    lateinit var preferences: PreferenceStore

    private var database: FirebaseDatabase? = null
    private var appInfoRef: DatabaseReference? = null

    override fun createBinding() = ActivityPlashScreenBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        shouldProceedOnResume = false
        // Called from onCreate on the UI thread, so the block runs at once, before the intent is
        // read.
        runOnUiThread(object : Runnable {
            override fun run() {
                // This reduces to: a stored language that is set and is not Bangla becomes
                // AppConstants.language; an empty one or Bangla becomes Bangla.
                if (!TextUtils.isEmpty(preferences.appLanguage) && (TextUtils.isEmpty(
                        preferences.appLanguage
                    ) || preferences.appLanguage != AppConstants.banglaLanguage)
                ) {
                    preferences.appLanguage = AppConstants.language
                    LocaleHelper.setLocale(Locale(AppConstants.language))
                } else {
                    preferences.appLanguage = AppConstants.banglaLanguage
                    LocaleHelper.setLocale(Locale(AppConstants.banglaLanguage))
                }
                if (!TextUtils.isEmpty(preferences.appName)) {
                    binding.appName.text = preferences.appName
                } else {
                    binding.appName.text =
                        this@PlashActivity.resources.getString(R.string.app_name)
                }
            }
        })


        try {
            // Missing extras leave their fields unset, and a failure while reading them is
            // swallowed.
            pushData = PushData()
            val title: String? = intent.getStringExtra("title")
            if (title != null) {
                pushData!!.title = title
            }
            val body: String? = intent.getStringExtra("body")
            if (body != null) {
                pushData!!.details = body
            }
            val image: String? = intent.getStringExtra("image")
            if (image != null) {
                pushData!!.imageUrl = image
            }
            val url: String? = intent.getStringExtra("url")
            if (url != null) {
                pushData!!.url = url
            }
            val urlType: String? = intent.getStringExtra("urlType")
            if (urlType != null) {
                pushData!!.urlType = urlType
            }
            val showPop: String? = intent.getStringExtra("is_show_popup")
            pushData!!.isShowPopup = showPop
        } catch (ex: Exception) {
            // do nothing
        }
        // Without a urlType the launch counts as an ordinary start, not a notification.
        if (TextUtils.isEmpty(pushData!!.urlType)) {
            pushData = null
        }

        // Observe network changes
        ConnectionLiveData(this).observe(this, object : Observer<Boolean?> {
            // Runs on every network change; only a network coming up dismisses a showing dialog and
            // runs its callback.
            override fun onChanged(isNetworkAvailable: Boolean?) {
                if (isNetworkAvailable == true && dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog?.dismiss()
                        listener?.onRetry()
                    }
                }
            }
        })

        logEvent("PlashScreen", "", "")

        // A notification launch skips the fetch, so forceUpdates is still empty and an outdated
        // build gets only the optional prompt.
        if (pushData == null) {
            checkForUpdate() // Only check for updates if pushData is null
        } else {
            preferences.pushData = pushData
            handleVersionCheck()
        }
        // The token is only logged; subscribing to the rail_sheba topic happens only after the
        // token is fetched successfully.
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.getToken().addOnCompleteListener(
            object : OnCompleteListener<String> {
                override fun onComplete(task: Task<String>) {
                    if (task.isSuccessful()) {
                        try {
                            Logger.log("token " + task.result.toString())
                            subscribeToTopic("rail_sheba")
                        } catch (e: Exception) {
                            //do nothing.
                        }
                    }
                }
            })
    }

    /** Opens the app's store page, falling back to the web listing when no market app exists */
    private fun openStoreListing() {
        logEvent("app_update", "", "")
        try {
            // The market scheme needs a store app; without one, ActivityNotFoundException switches
            // to the web listing, and the outer catch swallows a failure of that too.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    )
                )
            }
        } catch (e: Exception) {
            // no action
        }
    }

    override fun onResume() {
        super.onResume()
        // True only after the user picked Later, so returning to this screen repeats the check and
        // navigation.
        if (shouldProceedOnResume!!) {
            handleVersionCheck()
        }
    }

    /**
     * Starts update check process:
     * If network is available, fetches latest info from Firebase unless it was already fetched today;
     * otherwise, uses the stored version or shows the no-internet dialog.
     */
    private fun checkForUpdate() {
        try {
            if (!AppUtils.isNetworkAvailable(this@PlashActivity)) {
                // Offline with the stored latestVersion equal to 1.1.3, the version check runs
                // without the no-internet dialog.
                if (!TextUtils.isEmpty(preferences.latestVersion)) {
                    if (preferences.latestVersion == "1.1.3") {
                        handleVersionCheck()
                        return
                    }
                }

                // Wait for the connection and fetch the app info once it returns
                if (!this@PlashActivity.isFinishing()) {
                    showNoInternetDialog(object : PermissionCallback {
                        override fun onRetry() {
                            fetchAppInfo()
                        }

                        override fun onCancel() {
                            // No-op
                        }
                    })
                }
            } else {
                // Online, a check already recorded for today's date reuses stored data instead of
                // fetching.
                if (!TextUtils.isEmpty(preferences.lastVersionCheckDate)) {
                    if (preferences.lastVersionCheckDate == AppUtils.getTodayDate()) {
                        handleVersionCheck()
                        return
                    }
                }
                fetchAppInfo()
            }
        } catch (e: Exception) {
            // Any failure above still ends in a version check on whatever is stored.
            handleVersionCheck()
        }
    }

    /**
     * Validates current app version against remote version.
     * - Forces update if mandatory.
     * - Shows optional update prompt if available.
     * - Proceeds to MainActivity if user is already on latest.
     */
    fun handleVersionCheck() {
        val isUpToDate = AppUtils.isVersionCompatible(
            "1.1.3",
            preferences.latestVersion
        )
        if (!isUpToDate) {
            // Null entries or null versionName never match. Surrounding spaces are trimmed, so a
            // stored " 1.1.3 " does match.
            val force =
                forceUpdates.firstOrNull { it?.versionName?.trim().equals("1.1.3") }
            if (force != null) {
                showForceUpdateDialog()
            } else {
                showOptionalUpdateDialog()
            }
        } else {
            navigateToMain()
        }
    }

    /**
     * Subscribes to Firebase Cloud Messaging topic for push notifications.
     * @param topic topic name to subscribe to.
     */
    fun subscribeToTopic(topic: String) {
        // Both listeners ignore the result, so a failed subscription is not retried here.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnSuccessListener(TopicSuccessListener).addOnFailureListener(TopicFailureListener)
    }

    /**
     * Fetches app metadata from Firebase Realtime Database and caches it locally.
     */
    fun fetchAppInfo() {
        database = Firebase.database
        // Stored before the read is attached, so it is recorded even when the read later fails.
        preferences.installedVersion = "1.1.3"
        val isUat = "uat" == "uat"
        if (isUat) {
            appInfoRef =
                database?.getReference("schedule_app_info") // uat
        } else {
            appInfoRef = database?.getReference("app_info_v3") // prod
        }

        // The listener removes itself on the first load, so a later change of the node runs no
        // second version check or navigation.
        appInfoRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                appInfoRef?.removeEventListener(this)
                // An absent node gives null, which parses to no app info.
                val jsonData = dataSnapshot.value?.toString()
                // Convert JSON to Object
                val appInfo = AppUtils.parseAppInfo(jsonData)
                if (appInfo != null) {
                    // Each !! throws on a missing field. Setters already run keep their values,
                    // while the rest, including setForceUpdates and the date below, are skipped.
                    try {
                        preferences.appName = appInfo.appName!!
                        preferences.featureTitleEn = appInfo.shortAppName!!
                        preferences.featureTitleBn = appInfo.shortAppNameBn!!

                        preferences.latestScheduleVersion = appInfo.dbSchedule!!
                        preferences.latestStationVersion = appInfo.dbStation!!
                        preferences.latestContactVersion = appInfo.dbContact!!
                        preferences.latestEmailVersion = appInfo.dbEmail!!
                        preferences.latestFeatureVersion = appInfo.dbFeature!!
                        preferences.latestNoticeVersion = appInfo.dbNotice!!

                        preferences.interstitialFreeLimit = appInfo.interstitialFreeLimit!!
                        preferences.showFbAds = appInfo.isShowFBAds!!
                        preferences.latestVersion = appInfo.appVersion!!
                        preferences.showNativeAds = appInfo.isShowAdsInList!!
                        preferences.isPromotionEnabled = appInfo.isShowPromotionAds!!
                        preferences.adInterval = appInfo.showAdsLimit!!
                        preferences.promotion = appInfo.promotion!!
                        preferences.promotions = appInfo.promotions!!.filterNotNull()
                        // Set before handleVersionCheck so the forced-version match sees this
                        // fetch's list.
                        setForceUpdates(appInfo.forceUpdate!!)
                        preferences.openInBrowser = appInfo.isUrlLoadOnExternalBrowser!!

                        AppPreferences.saveString(
                            activity,
                            AppPreferences.versionKey,
                            preferences.latestVersion
                        )
                        // Stamps today's date from the same helper that checkForUpdate compares
                        // against.
                        preferences.lastVersionCheckDate = AppUtils.getTodayDate()
                        Logger.log("version api called")
                    } catch (e: Exception) {
                        // ignored
                    }
                }
                // Continue UI update flow, on the stored data when no app info came
                handleVersionCheck()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A failed or denied read still ends in a version check on whatever is stored.
                handleVersionCheck()
            }
        })
    }

    /** Proceeds to the main screen after a short delay */
    fun navigateToMain() {
        // Posted to the main looper with an 800 ms delay. Every call posts its own start of
        // MainActivity.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                val intent = Intent(this@PlashActivity, MainActivity::class.java)
                startActivity(AppUtils.applyIntentFlags(true, intent))
            }
        }, 800)
    }


    fun setShouldProceedOnResume(proceed: Boolean?) {
        shouldProceedOnResume = proceed
    }

    fun setForceUpdates(forceUpdate: List<ForceUpdate?>) {
        forceUpdates = forceUpdate
    }

    /** Shows a non-cancelable update popup whose OK opens the store listing */
    private fun showForceUpdateDialog() {
        // A finishing activity cannot host a new dialog window, so nothing is shown then.
        if (!this@PlashActivity.isFinishing()) {
            AppUtils.showDialog(this@PlashActivity, false, false) {
                setTitle(getString(R.string.update_available))
                setMessage((getString(R.string.force_update_text)))
                setIcon(R.drawable.app_icon)
                val ok = getString(R.string.ok)
                AppUtils.positiveButton(this, ok) {
                    openStoreListing()
                }
                // Without Later or cancel, the store button is the only way out of this prompt.
                setCancelable(false)
            }
        }
    }

    /** Displays optional update popup; allows 'Later' or 'OK' */
    private fun showOptionalUpdateDialog() {
        if (!this@PlashActivity.isFinishing()) {
            AppUtils.showDialog(this@PlashActivity, false, false) {
                setTitle(getString(R.string.update_available))
                setMessage((getString(R.string.update_available_text)))
                setIcon(R.drawable.app_icon)

                // OK Button (opens the store listing)
                val ok = getString(R.string.ok)
                AppUtils.positiveButton(this, ok) {
                    openStoreListing()
                }

                // Later Button (Continue with the current version)
                val later = getString(R.string.later)
                AppUtils.negativeButton(this, later) {
                    // Set before navigating so a return to this screen re-runs the check.
                    setShouldProceedOnResume(true)
                    navigateToMain()
                }
            }
        }
    }

    /** Shows the no-internet dialog unless one is already showing; the network observer calls [listener] when it dismisses it */
    fun showNoInternetDialog(listener: PermissionCallback) {
        // Stored before the early return, so a newer callback replaces the old one even while a
        // dialog is already showing.
        this.listener = listener
        if (dialog != null) {
            if (dialog!!.isShowing()) {
                return
            }
        }
        dialog = AppUtils.showAlertDialog(activity!!, false)
    }
}
