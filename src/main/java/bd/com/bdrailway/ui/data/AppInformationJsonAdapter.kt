/*
 * Converts AppInformation to and from JSON with Moshi, using three shared delegate adapters for
 * strings, booleans and ints. fromJson reads known keys into locals and records in a mask only the
 * three boolean keys IsUrlLoadOnExternalBrowser, IsLoadAds and IsAdmobFirst. It uses the plain
 * constructor when all three were seen, and otherwise the reflective default-arguments
 * constructor, which is cached after its first lookup. toJson writes all twelve keys in the order
 * of options.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AppInformation>() {
    /**
     * Each name's index is what selectName returns and drives the when in fromJson; mask bits 2, 3
     * and 4 belong to the boolean names at those positions, so reordering means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_name", "app_version",
          "IsUrlLoadOnExternalBrowser","IsLoadAds", "IsAdmobFirst" ,"InterstitialFreeLimit","db_station",
        "db_contact", "db_schedule", "db_email", "db_notice", "db_feature")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appName")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isUrlLoadOnExternalBrowser")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "interstitialFreeLimit")

    @Volatile
    private var constructorRef: Constructor<AppInformation>? = null

    override fun fromJson(reader: JsonReader): AppInformation {
        var appName: String? = null
        var appVersion: String? = null
        var isUrlLoadOnExternalBrowser: Boolean? = null
        var isLoadAds: Boolean? = null
        var isAdmobFirst: Boolean? = null
        var interstitialFreeLimit: Int? = null
        var dbStation: Int? = null
        var dbContact: Int? = null
        var dbSchedule: Int? = null
        var dbEmail: Int? = null
        var dbNotice: Int? = null
        var dbFeature: Int? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys whose parameters have no default never touch the mask; if such a key is
                // absent, its local stays null and is passed as null, which the nullable
                // parameters accept.
                0 -> appName = stringAdapter.fromJson(reader)
                1 -> appVersion = stringAdapter.fromJson(reader)
                2 -> {
                    isUrlLoadOnExternalBrowser = booleanAdapter.fromJson(reader)
                    // Bit N tracks parameter N: bit 2 (value 4) here, bits 3 and 4 (values 8 and
                    // 16) for IsLoadAds and IsAdmobFirst. An explicit JSON null still clears the
                    // bit.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isLoadAds = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isAdmobFirst = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> interstitialFreeLimit = integerAdapter.fromJson(reader)
                6 -> dbStation = integerAdapter.fromJson(reader)
                7 -> dbContact = integerAdapter.fromJson(reader)
                8 -> dbSchedule = integerAdapter.fromJson(reader)
                9 -> dbEmail = integerAdapter.fromJson(reader)
                10 -> dbNotice = integerAdapter.fromJson(reader)
                11 -> dbFeature = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a nested object or array whole, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is all ones except bits 2, 3 and 4, so this holds only when all three boolean
        // keys were seen. If IsAdmobFirst is missing, mask0 ends at 0xfffffff3, and the reflective
        // path gives IsAdmobFirst its default of false.
        if (mask0 == 0xffffffe3.toInt()) {
            return AppInformation(appName = appName, appVersion = appVersion, isUrlLoadOnExternalBrowser =
            isUrlLoadOnExternalBrowser, IsLoadAds = isLoadAds, IsAdmobFirst = isAdmobFirst, interstitialFreeLimit = interstitialFreeLimit,
                dbStation = dbStation, dbContact = dbContact, dbSchedule = dbSchedule, dbEmail = dbEmail, dbNotice = dbNotice, dbFeature = dbFeature)
        }
        // Missing values fall back to the defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<AppInformation> = this.constructorRef
            ?: AppInformation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The lookup above must list the twelve parameter types, then a primitive int and the
        // marker class, to match the synthetic constructor. mask0 and a null marker follow the
        // twelve values, and a default replaces a value only where a set bit meets a defaulted
        // parameter.
        return localConstructor.newInstance(appName, appVersion, isUrlLoadOnExternalBrowser, isLoadAds,
            isAdmobFirst, interstitialFreeLimit, dbStation, dbContact, dbSchedule, dbEmail, dbNotice, dbFeature,
            mask0, null)
    }

    /**
     * A null property goes to its delegate adapter rather than being skipped; a null
     * AppInformation itself is rejected, and nullSafe() is the wrapper that writes JSON null for
     * it.
     */
    override fun toJson(writer: JsonWriter, value: AppInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_name")
        stringAdapter.toJson(writer, value.appName)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("IsUrlLoadOnExternalBrowser")
        booleanAdapter.toJson(writer, value.isUrlLoadOnExternalBrowser)
        writer.name("IsLoadAds")
        booleanAdapter.toJson(writer, value.IsLoadAds)
        writer.name("IsAdmobFirst")
        booleanAdapter.toJson(writer, value.IsAdmobFirst)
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
        writer.endObject()
    }

    /**
     * Capacity 36 equals the length of "GeneratedJsonAdapter(AppInformation)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AppInformation").append(')')
    }
}
