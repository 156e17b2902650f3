/*
 * Maps FeaturesData objects to and from JSON objects with Moshi, using twelve keys that match its
 * properties. fromJson walks the object's keys once and matches each against options. It hands
 * each value to a per-type adapter, stores the result in a local, and records in mask0 whether
 * isShowing appeared. It then builds the object through the primary constructor or, when isShowing
 * was absent, through Kotlin's synthetic defaults constructor, which it finds by reflection once
 * and caches in constructorRef. toJson writes the same twelve keys in a fixed order, so its output
 * reads back through fromJson.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FeaturesDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesData>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must keep the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nameEn", "nameBn",
        "title", "content", "url", "imageUrl", "videoId", "iconUrl", "urlType", "key",
        "data", "isShowing")

    /**
     * One String adapter serves all ten text keys, from nameEn through key.
     */
    private val nameEnAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "nameEn")

    /**
     * Entries under "data" are FeaturesData objects too, so this list adapter reads nested entries
     * that can hold their own data lists.
     */
    private val nullableListOfFeaturesDataAdapter: JsonAdapter<List<FeaturesData>> =
        moshi.adapter<List<FeaturesData>>(Types.newParameterizedType(List::class.java,
            FeaturesData::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
        emptySet(), "isShowing")

    /**
     * Holds the reflectively found defaults constructor after its first lookup. The field is
     * volatile so a value written by one thread is seen by others, and threads racing on the first
     * lookup each store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<FeaturesData>? = null

    /**
     * The capacity 34 equals the length of the built text: 21 characters for
     * "GeneratedJsonAdapter(", 12 for "FeaturesData" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeaturesData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturesData {
        var nameEn: String? = null
        var nameBn: String? = null
        var title: String? = null
        var content: String? = null
        var url: String? = null
        var imageUrl: String? = null
        var videoId: String? = null
        var iconUrl: String? = null
        var urlType: String? = null
        var key: String? = null
        var data: List<FeaturesData>? = null
        var isShowing: Boolean? = null
        // Every bit starts set; in the defaults constructor a set bit means that parameter takes
        // its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a key repeated in
            // the input overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nameEn = nameEnAdapter.fromJson(reader)
                1 -> nameBn = nameEnAdapter.fromJson(reader)
                2 -> title = nameEnAdapter.fromJson(reader)
                3 -> content= nameEnAdapter.fromJson(reader)
                4 -> url = nameEnAdapter.fromJson(reader)
                5 -> imageUrl = nameEnAdapter.fromJson(reader)
                6 -> videoId = nameEnAdapter.fromJson(reader)
                7 -> iconUrl = nameEnAdapter.fromJson(reader)
                8 -> urlType = nameEnAdapter.fromJson(reader)
                9 -> key = nameEnAdapter.fromJson(reader)
                10 -> data = nullableListOfFeaturesDataAdapter.fromJson(reader)
                11 -> {
                    isShowing = booleanAdapter.fromJson(reader)
                    // Clearing bit 11 (0x800), the bit for the twelfth constructor parameter
                    // isShowing, marks that the JSON supplied it.
                    mask0 = mask0 and 0xfffff7ffL.toInt()
                }
             }
        }
        reader.endObject()
        // Example: with isShowing present, -1 and 0xfffff7ff gives exactly 0xfffff7ff, so the
        // primary constructor gets every read value; without it mask0 stays -1 and the else branch
        // runs.
        return if (mask0 == 0xfffff7ffL.toInt()) {
            FeaturesData(nameEn, nameBn, title, content, url, imageUrl, videoId, iconUrl, urlType, key, data, isShowing)
        } else {
            // The parameter list mirrors the twelve properties followed by the mask int and the
            // marker, which is how Kotlin shapes the constructor it generates for default
            // arguments; any change to FeaturesData's properties must be made here too.
            val localConstructor: Constructor<FeaturesData> = this.constructorRef ?:
            FeaturesData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,String::class.java,
                String::class.java, String::class.java,  String::class.java,  String::class.java,
                List::class.java,  Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Passing mask0 with bit 11 still set makes the constructor replace the null isShowing
            // with the class's default; the trailing null fills the marker slot.
            localConstructor.newInstance(nameEn, nameBn, title, content, url, imageUrl, videoId, iconUrl, urlType,
                key, data, isShowing, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeaturesData?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options, and nested data entries go back out
        // through the list adapter.
        writer.beginObject()
        writer.name("nameEn")
        nameEnAdapter.toJson(writer, value.nameEn)
        writer.name("nameBn")
        nameEnAdapter.toJson(writer, value.nameBn)
        writer.name("title")
        nameEnAdapter.toJson(writer, value.title)
        writer.name("content")
        nameEnAdapter.toJson(writer, value.content)
        writer.name("url")
        nameEnAdapter.toJson(writer, value.url)
        writer.name("imageUrl")
        nameEnAdapter.toJson(writer, value.imageUrl)
        writer.name("videoId")
        nameEnAdapter.toJson(writer, value.videoId)
        writer.name("iconUrl")
        nameEnAdapter.toJson(writer, value.iconUrl)
        writer.name("urlType")
        nameEnAdapter.toJson(writer, value.urlType)
        writer.name("key")
        nameEnAdapter.toJson(writer, value.key)
        writer.name("data")
        nullableListOfFeaturesDataAdapter.toJson(writer, value.data)
        writer.name("isShowing")
        booleanAdapter.toJson(writer, value.isShowing)
        writer.endObject()
    }
}
