/*
 * Declares, as mutable properties, the values the app keeps between runs: counters, flags, tokens
 * and ids, app-info fields, version numbers, and cached lists and objects. The interface holds no
 * storage itself. An implementation can back each property with one of the delegates here, such as
 * IntPreference or BooleanPreference for scalars and the JSON list delegates for the lists.
 * Callers read and assign the properties directly, so persistence stays hidden behind plain
 * property access.
 */
package app.prefs

import bd.com.bdrailway.ui.data.ContactNumber
import bd.com.bdrailway.ui.data.EmailInformation
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailway.ui.data.Notice
import bd.com.bdrailway.ui.data.PromotionData
import bd.com.bdrailway.ui.data.PushData
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.data.TrainSchedule

interface PreferenceStore {
    var badgeCount: Int
    var reviewCount: Int
    var ratingCount: Int
    var isRated: Boolean
    var fontSize: Int
    var latestFeatureVersion: Int
    var isBiometricEnabled: Boolean
    var isNotificationsEnabled: Boolean
    var loginAttempts: Int
    var savedEmailVersion: Int
    var filterMode: Int
    var sessionToken: String
    var authToken: String
    var deviceId: String
    var selectedTab: Int
    var appLanguage: String
    var maxRetries: Int
    var lastSyncTime: String
    var isDarkModeEnabled: Boolean
    var isOnboardingDone: Boolean
    var latestContactVersion: Int
    var sessionCount: Int
    var savedFeatureVersion: Int
    var savedContactVersion: Int
    var scrollPosition: Int
    /**
     * Cached collections are nullable, which matches the list delegates, whose reads return null
     * when the stored JSON is the literal null.
     */
    var notices: List<Notice>?
    var ticketCount: Int
    var trainSchedules: List<TrainSchedule>?
    var promotions: List<PromotionData>?
    var countryCode: String
    var referralCode: String
    /**
     * A single object rather than a list; its delegate shape, PromotionDataPreference, gives null
     * rather than an empty value when the stored JSON cannot be parsed.
     */
    var promotion: PromotionData?
    var pushData: PushData?
    var stationInformationList: List<StationInformation>?
    var contactNumbers: List<ContactNumber>?
    var emailInformationList: List<EmailInformation>?
    var features: List<FeaturesData>?
    // Versions of the cached lists, latest (from AppInfo) / saved (of the list kept here).
    var latestScheduleVersion: Int
    var savedScheduleVersion: Int
    var latestStationVersion: Int
    var savedStationVersion: Int
    var latestEmailVersion: Int
    var latestNoticeVersion: Int
    var savedNoticeVersion: Int
    // AppInfo values
    var appName: String
    var featureTitleEn: String
    var featureTitleBn: String
    var latestVersion: String
    var installedVersion: String
    var lastVersionCheckDate: String
    var showFbAds: Boolean
    var showNativeAds: Boolean
    var isPromotionEnabled: Boolean
    var openInBrowser: Boolean
    var adInterval: Int
    var interstitialFreeLimit: Int
    // Counters
    var searchCount: Int
    var actionCount: Int
    var debugInfo: String
}
