/*
 * Holds app-wide settings in one object: language codes, a list limit, delays, screen and update
 * keys, ad identifiers, contact details and a key-to-drawable table for icons. isEnabled is the
 * only mutable value. isBangla and setBangla read and write it inverted, so the two views of the
 * language setting cannot disagree. The values are plain vals, not const, so callers read them
 * through the object instance.
 */
package app.download

import bd.com.bdrailwayschedule.R

object AppConstants {
    /**
     * ISO 639-1 code for English, paired with banglaLanguage for Bangla.
     */
    val language = "en"
    val banglaLanguage = "bn"
    val listLimit = 20
    val retryDelay = 500

    /**
     * The only mutable value here; any caller can change it at runtime. true shows English
     * names and Latin digits, false Bangla (see setBangla).
     */
    var isEnabled = true

    /**
     * Derived on every call, never stored. For example, isEnabled = true gives isBangla() = false.
     */
    fun isBangla(): Boolean = !isEnabled

    fun setBangla(bangla: Boolean) {
        // setBangla(true) stores isEnabled = false, and setBangla(false) restores English with
        // isEnabled = true.
        isEnabled = !bangla
    }

    /** Screen key of the custom feature page title (MainActivity.getScreenTitle). */
    fun customFeatureScreen(): String = "custom_feature"

    /**
     * Long literal, unlike retryDelay, which is an Int.
     */
    val animationDelay = 200L

    val updateKey = "app_update"

    val bannerPlacementId = "YOUR_FB_BANNER_PLACEMENT_ID"
    val interstitialPlacementId = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID"
    val adUnitId = "YOUR_ADMOB_AD_UNIT_ID"

    val stationDetailsKey = "station_details"
    val homeKey = "home"

    val bannerSize = "small"

    val supportEmail = "support@app.example"
    val facebookUrl = "https://www.facebook.com/profile.php?id=000000000000000"

    /**
     * Maps an icon key to a drawable resource id. A key that is not in the map gives null from
     * get, so callers must handle a missing icon. The reference is a val, but the HashMap itself
     * stays mutable.
     */
    val iconMap = hashMapOf(
        Pair("rules", R.drawable.ic_rules),
        Pair("job", R.drawable.ic_job),
        Pair("book", R.drawable.ic_train_ticket),
        Pair("tracking", R.drawable.ic_location),
        Pair("fare", R.drawable.ic_currency_taka),
        Pair("train", R.drawable.ic_rail),
        Pair("contact_number", R.drawable.ic_baseline_contact_phone),
        Pair("ticket", R.drawable.ic_ticket),
        Pair("bdrailway", R.drawable.ic_bdrailway),
        Pair("gozayaan", R.drawable.ic_go_zayaan),
        Pair("bdtickets", R.drawable.ic_bdtickets),
        Pair("sharetrip", R.drawable.ic_share_trip),
        Pair("shohoz", R.drawable.ic_shohoz),
        Pair("busbd", R.drawable.ic_bus_bd),
        Pair("air", R.drawable.ic_air),
        Pair("bus", R.drawable.ic_bus),
        Pair("launch", R.drawable.ic_ship),
        Pair("hotel", R.drawable.ic_hotel),
        Pair("youtube", R.drawable.ic_youtube),
        Pair("facebook", R.drawable.ic_facebook),
        Pair("ttms_1", R.drawable.ttms_1),
        Pair("ttms_2", R.drawable.ttms_2),
        Pair("ttms_3", R.drawable.ttms_3),
        Pair("step_1", R.drawable.step_1),
        Pair("step_2", R.drawable.step_2),
        Pair("step_3", R.drawable.step_3),
        Pair("step_4", R.drawable.step_4),
        Pair("step_5", R.drawable.step_5),
        Pair("step_6", R.drawable.step_6),
        Pair("step_7", R.drawable.step_7),
        Pair("step_8", R.drawable.step_8),
        Pair("step_9", R.drawable.step_9),
        Pair("step_10", R.drawable.step_10),
        Pair("step_11", R.drawable.step_11),
    )
}
