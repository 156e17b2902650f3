/*
 * Holds the app's remote configuration, which Moshi parses from JSON, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes every property in declaration order.
 * Each nullable value is preceded by a 1/0 presence flag. CREATOR.createFromParcel reads the
 * values back in the same order and passes them to the constructor by position. PushData,
 * PromotionData and ForceUpdate values go through their own writeToParcel and CREATOR. Adding,
 * removing or reordering a property therefore needs matching edits in the constructor, the writer
 * and the reader.
 */
package bd.com.bdrailway.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfo(
    @Json(name = "app_version")
    val appVersion: String? = "",
    @Json(name = "app_name")
    val appName: String? = "",
    @Json(name = "short_app_name")
    val shortAppName: String? = "",
    @Json(name = "short_app_name_bn")
    val shortAppNameBn: String? = "",
    @Json(name = "IsUrlLoadOnExternalBrowser")
    val isUrlLoadOnExternalBrowser: Boolean? = false,
    @Json(name = "isShowFBAds")
    val isShowFBAds: Boolean? = false,
    @Json(name = "InterstitialFreeLimit")
    val interstitialFreeLimit: Int? = 4,
    @Json(name = "db_station")
    val dbStation: Int? = 1,
    @Json(name = "db_contact")
    val dbContact: Int? = 1,
    @Json(name = "db_schedule")
    val dbSchedule: Int? = 1,
    @Json(name = "db_email")
    val dbEmail: Int? = 1,
    @Json(name = "db_notice")
    val dbNotice: Int? = 1,
    @Json(name = "db_feature")
    val dbFeature: Int? = 1,
    @Json(name = "push_data")
    val pushData: PushData? = null,
    @Json(name = "show_ads_limit")
    val showAdsLimit: Int? = 1,
    @Json(name = "promotion")
    val promotion: PromotionData? = null,
    @Json(name = "promotions")
    val promotions: List<PromotionData?>? = arrayListOf(),
    @Json(name = "is_show_ads_in_list")
    val isShowAdsInList: Boolean? = false,
    @Json(name = "is_show_promotion_ads")
    val isShowPromotionAds: Boolean? = true,
    @Json(name = "force_update")
    val forceUpdate: List<ForceUpdate?>? = arrayListOf()
) : Parcelable {

    // Returns 0 because no file descriptors or other special objects are written to the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a flag followed by the value only when present, so
    // interstitialFreeLimit = 4 writes 1, 4 while null writes just 0.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appVersion)
        writeString(appName)
        writeString(shortAppName)
        writeString(shortAppNameBn)
        // A Boolean takes up to two ints: true writes 1, 1, false writes 1, 0 and null writes only
        // 0.
        writeInt((if (isUrlLoadOnExternalBrowser != null) 1 else 0))
        if (isUrlLoadOnExternalBrowser != null)
            writeInt(if (isUrlLoadOnExternalBrowser) 1 else 0)
        writeInt((if (isShowFBAds != null) 1 else 0))
        if (isShowFBAds != null)
            writeInt(if (isShowFBAds) 1 else 0)
        writeInt((if (interstitialFreeLimit != null) 1 else 0))
        if (interstitialFreeLimit != null)
            writeInt(interstitialFreeLimit)
        writeInt((if (dbStation != null) 1 else 0))
        if (dbStation != null)
            writeInt(dbStation)
        writeInt((if (dbContact != null) 1 else 0))
        if (dbContact != null)
            writeInt(dbContact)
        writeInt((if (dbSchedule != null) 1 else 0))
        if (dbSchedule != null)
            writeInt(dbSchedule)
        writeInt((if (dbEmail != null) 1 else 0))
        if (dbEmail != null)
            writeInt(dbEmail)
        writeInt((if (dbNotice != null) 1 else 0))
        if (dbNotice != null)
            writeInt(dbNotice)
        writeInt((if (dbFeature != null) 1 else 0))
        if (dbFeature != null)
            writeInt(dbFeature)
        // Nested objects are written inline into the same parcel, so the reader must call the
        // matching CREATOR at exactly this position.
        writeInt((if (pushData != null) 1 else 0))
        if (pushData != null)
            pushData.writeToParcel(dest, 0)
        writeInt((if (showAdsLimit != null) 1 else 0))
        if (showAdsLimit != null)
            writeInt(showAdsLimit)
        writeInt((if (promotion != null) 1 else 0))
        if (promotion != null)
            promotion.writeToParcel(dest, 0)
        // A list writes its presence flag, its size, then a flag and body for each element; [p,
        // null] becomes 1, 2, 1, the fields of p, 0.
        writeInt((if (promotions != null) 1 else 0))
        if (promotions != null) {
            writeInt(promotions.size)
            promotions.forEach {
                writeInt((if (it != null) 1 else 0))
                if (it != null)
                    it.writeToParcel(dest, 0)
            }
        }
        writeInt((if (isShowAdsInList != null) 1 else 0))
        if (isShowAdsInList != null)
            writeInt(if (isShowAdsInList) 1 else 0)
        writeInt((if (isShowPromotionAds != null) 1 else 0))
        if (isShowPromotionAds != null)
            writeInt(if (isShowPromotionAds) 1 else 0)
        // forceUpdate is the last value written, so anything appended after it must also be read
        // after the forceUpdate list in createFromParcel.
        writeInt((if (forceUpdate != null) 1 else 0))
        if (forceUpdate != null) {
            writeInt(forceUpdate.size)
            forceUpdate.forEach {
                writeInt((if (it != null) 1 else 0))
                if (it != null)
                    it.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = object : Parcelable.Creator<AppInfo> {
            // Kotlin evaluates constructor arguments left to right, so each readInt consumes the
            // next value in writer order. In each if, the first read is the presence flag and the
            // second runs only when the flag is nonzero. Strings need no flag because readString
            // restores the null written by writeString.
            override fun createFromParcel(source: Parcel): AppInfo = AppInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else PushData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else PromotionData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt().let { n ->
                    ArrayList<PromotionData?>(n).apply {
                        // n comes from the size written by writeToParcel and is used as both the
                        // initial capacity and the number of elements read; each element starts
                        // with its own flag.
                        repeat(n) {
                            add(if (source.readInt() == 0) null else PromotionData.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt().let { n ->
                    ArrayList<ForceUpdate?>(n).apply {
                        // Same scheme as promotions: each ForceUpdate is null when its flag is 0,
                        // otherwise it is rebuilt by ForceUpdate.CREATOR.
                        repeat(n) {
                            add(if (source.readInt() == 0) null else ForceUpdate.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )

            // Used by Android when unparcelling arrays of AppInfo; the array's slots are filled in
            // afterwards.
            override fun newArray(size: Int): Array<AppInfo?> = arrayOfNulls(size)
        }
    }
}
