/*
 * Maps AppInfo objects to and from JSON objects with Moshi. fromJson reads each recognized key
 * into a local variable and clears one bit of an int mask for each key it sees. It then builds
 * AppInfo through the ordinary constructor when all twenty keys were seen, and otherwise through
 * the reflective default-arguments constructor, passing that mask. toJson writes the same twenty
 * keys in a fixed order. The delegate adapters are taken from Moshi once, when this adapter is
 * built, and serve both directions; the reflective constructor is looked up the first time it is
 * needed and then cached.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {
    /**
     * The position of each name here is the index selectName returns, so branch N of the when in
     * fromJson and mask bit N both depend on this order; inserting or reordering a name means
     * renumbering both. Matching is exact, so "IsUrlLoadOnExternalBrowser" and
     * "InterstitialFreeLimit" only match with their capital first letter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_version", "app_name",
          "short_app_name","short_app_name_bn","IsUrlLoadOnExternalBrowser", "isShowFBAds","InterstitialFreeLimit","db_station",
        "db_contact", "db_schedule", "db_email", "db_notice", "db_feature", "push_data", "show_ads_limit",
    "promotion", "promotions", "is_show_ads_in_list", "is_show_promotion_ads", "force_update")

    /**
     * One String adapter serves all four string keys; the trailing name is only a property label
     * Moshi can use in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appVersion")

    /**
     * The boxed java.lang.Boolean type matches the nullable Boolean? locals and properties; the
     * same adapter reads all four boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isUrlLoadOnExternalBrowser")

    /**
     * The boxed Int adapter is shared by eight keys: InterstitialFreeLimit, the six db_ keys and
     * show_ads_limit.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "interstitialFreeLimit")

    private val pushDataAdapter: JsonAdapter<PushData?> = moshi.adapter(PushData::class.java,
        emptySet(), "pushData")

    private val promotionDataAdapter: JsonAdapter<PromotionData?> = moshi.adapter(PromotionData::class.java,
        emptySet(), "promotion")

    /**
     * Types.newParameterizedType builds the List<PromotionData> type at runtime, because
     * List::class.java alone carries no element type, so the delegate can decode each array
     * element as PromotionData.
     */
    private val promotionsListAdapter: JsonAdapter<List<PromotionData?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PromotionData::class.java),
        emptySet(),
        "promotions"
    )

    /**
     * Built the same way for the force_update array of ForceUpdate elements.
     */
    private val forceUpdateListAdapter: JsonAdapter<List<ForceUpdate?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ForceUpdate::class.java),
        emptySet(),
        "forceUpdate"
    )

    @Volatile
    private var constructorRef: Constructor<AppInfo>? = null

    /**
     * Every local starts null, so an absent key is passed as null, and on the reflective path its
     * mask bit stays set.
     */
    override fun fromJson(reader: JsonReader): AppInfo {
        var appName: String? = null
        var appVersion: String? = null
        var shortAppName: String? = null
        var shortAppNameBn: String? = null
        var isUrlLoadOnExternalBrowser: Boolean? = null
        var isShowFBAds: Boolean? = null
        var interstitialFreeLimit: Int? = null
        var dbStation: Int? = null
        var dbContact: Int? = null
        var dbSchedule: Int? = null
        var dbEmail: Int? = null
        var dbNotice: Int? = null
        var dbFeature: Int? = null
        var pushData: PushData? = null
        var showAdsLimit: Int? = null
        var promotion: PromotionData? = null
        var promotions: List<PromotionData?>? = null
        var isShowAdsInList: Boolean? = null
        var isShowPromotionAds: Boolean? = null
        var forceUpdate: List<ForceUpdate?>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    // Branch N clears bit N, here bit 0. The bit is cleared even when the value
                    // read is JSON null, so an explicit null counts as present. A repeated key
                    // overwrites the earlier value and leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shortAppName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    shortAppNameBn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isUrlLoadOnExternalBrowser = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isShowFBAds = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    interstitialFreeLimit = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    dbStation = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    dbContact = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    dbSchedule = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    dbEmail = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    dbNotice = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    dbFeature = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    pushData = pushDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    showAdsLimit = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    promotion = promotionDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    promotions = promotionsListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isShowAdsInList = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    isShowPromotionAds = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    forceUpdate = forceUpdateListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // An unknown key is consumed as a name and then a value, so any nested object
                    // or array under it is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff00000 has only the low twenty bits clear, which means every key was seen. For
        // example, an object holding only app_version and app_name leaves mask0 at 0xfffffffc,
        // fails this test and takes the reflective path.
        if (mask0 == 0xfff00000.toInt()) {
            return AppInfo(
                appVersion = appVersion,
                appName = appName,
                shortAppName = shortAppName,
                shortAppNameBn = shortAppNameBn,
                isUrlLoadOnExternalBrowser = isUrlLoadOnExternalBrowser,
                isShowFBAds = isShowFBAds,
                interstitialFreeLimit = interstitialFreeLimit,
                dbStation = dbStation,
                dbContact = dbContact,
                dbSchedule = dbSchedule,
                dbEmail = dbEmail,
                dbNotice = dbNotice,
                dbFeature = dbFeature,
                pushData = pushData,
                showAdsLimit = showAdsLimit,
                promotion = promotion,
                promotions = promotions,
                isShowAdsInList = isShowAdsInList,
                isShowPromotionAds = isShowPromotionAds,
                forceUpdate = forceUpdate
            )
        }
        // Missing values fall back to the defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<AppInfo> = this.constructorRef
            ?: AppInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, PushData::class.java,
                Int::class.javaObjectType, PromotionData::class.java, List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The lookup above lists the twenty parameter types, then a primitive int for the mask and
        // the marker class, so it must follow AppInfo's constructor signature. Here the twenty
        // values, mask0 and a null marker are passed; each parameter whose bit is still set and
        // that declares a default receives that default instead of the passed null. With mask0 at
        // 0xfffffffc, appVersion and appName keep the values read.
        return localConstructor.newInstance(
            appVersion,
            appName,
            shortAppName,
            shortAppNameBn,
            isUrlLoadOnExternalBrowser,
            isShowFBAds,
            interstitialFreeLimit,
            dbStation,
            dbContact,
            dbSchedule,
            dbEmail,
            dbNotice,
            dbFeature,
            pushData,
            showAdsLimit,
            promotion,
            promotions,
            isShowAdsInList,
            isShowPromotionAds,
            forceUpdate,
            mask0,
            null
        )
    }


    /**
     * Writes the keys in the same order and spelling as options; a null property is handed to its
     * delegate adapter here, not skipped.
     */
    override fun toJson(writer: JsonWriter, value: AppInfo?) {
        // Writing JSON null for a whole AppInfo requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("app_name")
        stringAdapter.toJson(writer, value.appName)
        writer.name("short_app_name")
        stringAdapter.toJson(writer, value.shortAppName)
        writer.name("short_app_name_bn")
        stringAdapter.toJson(writer, value.shortAppNameBn)
        writer.name("IsUrlLoadOnExternalBrowser")
        booleanAdapter.toJson(writer, value.isUrlLoadOnExternalBrowser)
        writer.name("isShowFBAds")
        booleanAdapter.toJson(writer, value.isShowFBAds)
        writer.name("InterstitialFreeLimit")
        integerAdapter.toJson(writer, value.interstitialFreeLimit)
        writer.name("db_station")
        integerAdapter.toJson(writer, value.dbStation)
        writer.name("db_contact")
        integerAdapter.toJson(writer, value.dbContact)
        writer.name("db_schedule")
        integerAdapter.toJson(writer, value.dbSchedule)
        writer.name("db_email")
        integerAdapter.toJson(writer, value.dbEmail)
        writer.name("db_notice")
        integerAdapter.toJson(writer, value.dbNotice)
        writer.name("db_feature")
        integerAdapter.toJson(writer, value.dbFeature)
        writer.name("push_data")
        pushDataAdapter.toJson(writer, value.pushData)
        writer.name("show_ads_limit")
        integerAdapter.toJson(writer, value.showAdsLimit)
        writer.name("promotion")
        promotionDataAdapter.toJson(writer, value.promotion)
        writer.name("promotions")
        promotionsListAdapter.toJson(writer, value.promotions)
        writer.name("is_show_ads_in_list")
        booleanAdapter.toJson(writer, value.isShowAdsInList)
        writer.name("is_show_promotion_ads")
        booleanAdapter.toJson(writer, value.isShowPromotionAds)
        writer.name("force_update")
        forceUpdateListAdapter.toJson(writer, value.forceUpdate)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(AppInfo)": 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AppInfo").append(')')
    }
}
