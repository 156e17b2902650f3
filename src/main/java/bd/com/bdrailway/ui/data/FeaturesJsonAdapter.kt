/*
 * Reads and writes Features objects as JSON through Moshi, matching ten keys, with child Features
 * nested under "itemData". In fromJson each key is resolved to its index in options and decoded by
 * the adapter for its type into a local. The arrival of isShowing is tracked by clearing one bit
 * of mask0. Once the object ends, a supplied isShowing sends the values straight to the primary
 * constructor; an absent one routes them through the reflected defaults constructor, which is
 * cached in constructorRef after the first lookup. toJson emits the ten keys in options order.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Features>() {

    /**
     * Index order here drives the branch numbers in fromJson; inserting a name shifts every later
     * branch number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nameEn", "nameBn",
        "title", "content", "url", "iconUrl", "urlType", "key", "itemData",
        "isShowing")

    private val nameEnAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "nameEn")

    /**
     * Elements of itemData are decoded as Features, so children can carry their own itemData
     * lists.
     */
    private val nullableListOfFeaturesAdapter: JsonAdapter<List<Features>> =
        moshi.adapter<List<Features>>(Types.newParameterizedType(List::class.java,
            Features::class.java), emptySet(), "itemData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
        emptySet(), "isShowing")

    /**
     * Filled on the first object that lacks isShowing and reused afterwards, so the reflective
     * lookup normally runs once per adapter.
     */
    @Volatile private var constructorRef: Constructor<Features>? = null

    /**
     * 30 is exactly the length of "GeneratedJsonAdapter(Features)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Features").append(')')
    }

    override fun fromJson(reader: JsonReader): Features {
        var nameEn: String? = null
        var nameBn: String? = null
        var title: String? = null
        var content: String? = null
        var url: String? = null
        var iconUrl: String? = null
        var urlType: String? = null
        var key: String? = null
        var itemData: List<Features>? = null
        var isShowing: Boolean? = null
        // -1 sets all bits, so until isShowing is seen every defaultable parameter would take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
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
                5 -> iconUrl = nameEnAdapter.fromJson(reader)
                6 -> urlType = nameEnAdapter.fromJson(reader)
                7 -> key = nameEnAdapter.fromJson(reader)
                8 -> itemData = nullableListOfFeaturesAdapter.fromJson(reader)
                9 -> {
                    isShowing = booleanAdapter.fromJson(reader)
                    // 0xfffffdff clears bit 9 (0x200), the bit for the tenth constructor
                    // parameter, isShowing.
                    mask0 = mask0 and 0xfffffdffL.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an object with isShowing leaves mask0 at 0xfffffdff and takes this branch; one
        // without it keeps -1 and falls to the reflective path.
        return if (mask0 == 0xfffffdffL.toInt()) {
            Features(nameEn, nameBn, title, content, url, iconUrl, urlType, key, itemData, isShowing)
        } else {
            val localConstructor: Constructor<Features> = this.constructorRef ?:
            Features::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,  String::class.java,
                String::class.java, String::class.java, List::class.java,  Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The final null fills the marker parameter, which only sets this constructor's
            // signature apart.
            localConstructor.newInstance(nameEn, nameBn, title, content, url, iconUrl, urlType,
                key, itemData, isShowing, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Features?) {
        // Writing a null Features is refused; callers who need that must wrap the adapter as the
        // message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("iconUrl")
        nameEnAdapter.toJson(writer, value.iconUrl)
        writer.name("urlType")
        nameEnAdapter.toJson(writer, value.urlType)
        writer.name("key")
        nameEnAdapter.toJson(writer, value.key)
        writer.name("itemData")
        nullableListOfFeaturesAdapter.toJson(writer, value.itemData)
        writer.name("isShowing")
        booleanAdapter.toJson(writer, value.isShowing)
        writer.endObject()
    }
}
