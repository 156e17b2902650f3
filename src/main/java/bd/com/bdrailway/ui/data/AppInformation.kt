/*
 * Holds app settings that Moshi decodes, with each @Json annotation binding a property to its JSON
 * key.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the three Booleans have defaults (false); the other nine parameters must be passed, though
 * any of them may be null.
 */
@JsonClass(generateAdapter = true)
data class AppInformation(
    @Json(name = "app_name")
    val appName: String?,
    @Json(name = "app_version")
    val appVersion: String?,
    @Json(name = "IsUrlLoadOnExternalBrowser")
    val isUrlLoadOnExternalBrowser:Boolean?=false,
    @Json(name = "IsLoadAds")
    val IsLoadAds: Boolean?=false,
    @Json(name = "IsAdmobFirst")
    val IsAdmobFirst: Boolean?=false,
    @Json(name = "InterstitialFreeLimit")
    val interstitialFreeLimit: Int?,
    @Json(name = "db_station")
    val dbStation: Int?,
    @Json(name = "db_contact")
    val dbContact: Int?,
    @Json(name = "db_schedule")
    val dbSchedule: Int?,
    @Json(name = "db_email")
    val dbEmail: Int?,
    @Json(name = "db_notice")
    val dbNotice: Int?,
    @Json(name = "db_feature")
    val dbFeature: Int?,
)
