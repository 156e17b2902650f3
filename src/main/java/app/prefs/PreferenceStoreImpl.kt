/*
 * Implements PreferenceStore with one property delegate per value, all sharing a single lazily
 * opened default SharedPreferences. Numbers, flags and strings use the Int, Boolean and String
 * delegates with the defaults given here; lists and single objects are kept as JSON through
 * JsonPreference and the list delegates. appLanguage is the only property that does more than
 * store, since its setter also pushes the new locale to LocaleDelegates.
 */
package app.prefs

import android.content.Context
import android.preference.PreferenceManager
import app.download.LocaleHelper
import bd.com.bdrailway.ui.data.PushData
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.data.TrainSchedule
import com.squareup.moshi.Types
import java.util.Locale
import com.zeugmasolutions.localehelper.LocaleHelper as LocaleDelegates

/**
 * PreferenceStore on the default SharedPreferences, the file in which LocaleHelper keeps the
 * chosen language.
 */
class PreferenceStoreImpl(private val context: Context) : PreferenceStore {
    /**
     * lazy defers getDefaultSharedPreferences until some property is first read or written. Every
     * delegate gets this one Lazy, so the call runs at most once per store. The suppression covers
     * the deprecated android.preference.PreferenceManager.
     */
    @Suppress("DEPRECATION")
    private val preferences = lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    override var badgeCount by IntPreference(preferences, "badge_count", 0)
    override var reviewCount by IntPreference(preferences, "retry_count", 0)
    override var ratingCount by IntPreference(preferences, "rating_count", 0)
    override var isRated by BooleanPreference(preferences, "is_rated")
    override var fontSize by IntPreference(preferences, "font_size", 0)
    override var latestFeatureVersion by IntPreference(preferences, "theme_index", 0)
    override var isBiometricEnabled by BooleanPreference(preferences, "is_biometric_enabled")
    override var isNotificationsEnabled by BooleanPreference(preferences, "is_notifications_enabled")
    override var loginAttempts by IntPreference(preferences, "login_attempts", 0)
    override var savedEmailVersion by IntPreference(preferences, "sort_order", 0)
    override var filterMode by IntPreference(preferences, "filter_mode", 0)
    override var sessionToken by StringPreference(preferences, "session_token", "")
    override var authToken by StringPreference(preferences, "auth_token", "")
    override var deviceId by StringPreference(preferences, "device_id", "")
    override var selectedTab by IntPreference(preferences, "selected_tab", 0)
    /**
     * Private, so callers go through appLanguage. The key is LocaleHelper.SELECTED_LANGUAGE, so
     * this property and LocaleHelper refer to the same entry; "bn" is the default given for an
     * absent entry.
     */
    private var language by StringPreference(preferences, LocaleHelper.SELECTED_LANGUAGE, "bn")
    /**
     * The getter returns the stored value as is and does not ask LocaleDelegates for the current
     * locale.
     */
    override var appLanguage: String
        get() = language
        set(value) {
            // Stored before setLocale runs, so if setLocale throws, the stored language has still
            // changed. Locale(value) does not validate, so any string builds a Locale.
            language = value
            // The locale delegates of App and BaseActivity read their own copy: keep it the same.
            LocaleDelegates.setLocale(context, Locale(value))
        }
    override var maxRetries by IntPreference(preferences, "max_retries", 0)
    override var lastSyncTime by StringPreference(preferences, "last_sync_time", "")
    override var isDarkModeEnabled by BooleanPreference(preferences, "is_dark_mode_enabled")
    override var isOnboardingDone by BooleanPreference(preferences, "is_onboarding_done")
    override var latestContactVersion by IntPreference(preferences, "start_count", 0)
    override var sessionCount by IntPreference(preferences, "session_count", 0)
    override var savedFeatureVersion by IntPreference(preferences, "launch_count", 0)
    override var savedContactVersion by IntPreference(preferences, "offline_count", 0)
    override var scrollPosition by IntPreference(preferences, "scroll_position", 0)
    override var notices by NoticeListPreference(preferences, "notices", "")
    override var ticketCount by IntPreference(preferences, "ticket_count", 0)
    /**
     * Types.newParameterizedType builds List<TrainSchedule> at runtime, because List::class.java
     * alone loses the element type and Moshi would not know to build TrainSchedule elements. Each
     * read decodes a new list, so changing the returned list saves nothing; assign the property to
     * store it. The fallback makes a new empty ArrayList each time.
     */
    override var trainSchedules by JsonPreference<List<TrainSchedule>?>(preferences, "train_schedules",
        Types.newParameterizedType(List::class.java, TrainSchedule::class.java)) { ArrayList() }
    override var promotions by PromotionDataListPreference(preferences, "promotions", "")
    override var countryCode by StringPreference(preferences, "country_code", "")
    override var referralCode by StringPreference(preferences, "referral_code", "")
    override var promotion by PromotionDataPreference(preferences, "promotion", "")
    /**
     * A single class needs no parameterized type; a missing, null or unreadable entry reads as
     * null.
     */
    override var pushData by JsonPreference<PushData?>(preferences, "push_data", PushData::class.java) { null }
    /**
     * Same pattern as trainSchedules: an explicit element type, and an empty list when nothing
     * readable is stored.
     */
    override var stationInformationList by JsonPreference<List<StationInformation>?>(preferences, "station_information_list",
        Types.newParameterizedType(List::class.java, StationInformation::class.java)) { ArrayList() }
    override var contactNumbers by ContactNumberListPreference(preferences, "contact_numbers", "")
    override var emailInformationList by EmailInformationListPreference(preferences, "email_information_list", "")
    override var features by FeaturesDataListPreference(preferences, "features", "")
    override var latestScheduleVersion by IntPreference(preferences, "latest_schedule_version", 0)
    override var savedScheduleVersion by IntPreference(preferences, "saved_schedule_version", 0)
    override var latestStationVersion by IntPreference(preferences, "latest_station_version", 0)
    override var savedStationVersion by IntPreference(preferences, "saved_station_version", 0)
    override var latestEmailVersion by IntPreference(preferences, "version_code", 0)
    override var latestNoticeVersion by IntPreference(preferences, "promo_index", 0)
    override var savedNoticeVersion by IntPreference(preferences, "selected_station", 0)
    override var appName by StringPreference(preferences, "app_name", "")
    override var featureTitleEn by StringPreference(preferences, "feature_title_en", "")
    override var featureTitleBn by StringPreference(preferences, "feature_title_bn", "")
    override var latestVersion by StringPreference(preferences, "latest_version", "")
    override var installedVersion by StringPreference(preferences, "installed_version", "")
    override var lastVersionCheckDate by StringPreference(preferences, "last_version_check_date", "")
    override var showFbAds by BooleanPreference(preferences, "is_first_launch")
    override var showNativeAds by BooleanPreference(preferences, "show_native_ads")
    override var isPromotionEnabled by BooleanPreference(preferences, "is_promotion_enabled")
    override var openInBrowser by BooleanPreference(preferences, "open_in_browser")
    override var adInterval by IntPreference(preferences, "ad_interval", 0)
    override var interstitialFreeLimit by IntPreference(preferences, "day_count", 0)
    override var searchCount by IntPreference(preferences, "search_count", 0)
    override var actionCount by IntPreference(preferences, "action_count", 0)
    override var debugInfo by StringPreference(preferences, "debug_info", "")
}
