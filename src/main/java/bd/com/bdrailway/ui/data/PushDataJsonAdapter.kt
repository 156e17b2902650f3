/*
 * Converts PushData to and from a JSON object with seven string keys: title, details, imageUrl,
 * url, urlType, other and is_show_popup. fromJson matches each key against options, reads its
 * value through the one shared string adapter, and records in a bitmask which keys appeared. That
 * mask decides whether the plain constructor is called or a cached reflective constructor that
 * lets absent parameters take their declared defaults. toJson writes the same seven keys back in
 * the same order.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushData>() {
  /**
   * selectName returns indexes 0 to 6 from this list, and the when branches in fromJson match on
   * those numbers, so the list order and the branch numbers must change together; the JSON key
   * is_show_popup fills the isShowPopup property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details",
      "imageUrl", "url", "urlType", "other", "is_show_popup")

  /**
   * This one nullable String adapter serves all seven fields, even though it is requested under
   * the name title.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Holds the defaults constructor after its first reflective lookup so later reads skip the
   * lookup; volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<PushData>? = null

  override fun fromJson(reader: JsonReader): PushData {
    var title: String? = null
    var details: String? = null
    var imageUrl: String? = null
    var url: String? = null
    var urlType: String? = null
    var other: String? = null
    var is_show_popup: String? = null
    // All bits start set, and reading the key at index i clears bit i, so a bit left set marks a
    // parameter the JSON never supplied; only the low seven bits are used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          details = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          urlType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          other = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          is_show_popup = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays as well, so unknown keys of any shape are
          // dropped and the loop stays on key boundaries.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, so this matches only when all seven keys were
    // present; a repeated key just overwrites the earlier value. Example: JSON lacking only
    // urlType leaves bit 4 set, mask0 becomes 0xffffff90, and the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushData(
          title = title,
          details = details,
          imageUrl = imageUrl,
          url = url,
          urlType = urlType,
          other = other,
          isShowPopup = is_show_popup
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushData> = this.constructorRef ?:
          PushData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments are the seven values, then mask0, whose set bits make the constructor
      // substitute the declared default for those parameters, then null for the marker slot; the
      // order must match the types given to getDeclaredConstructor.
      return localConstructor.newInstance(
          title,
          details,
          imageUrl,
          url,
          urlType,
          other,
          is_show_popup,
          mask0,
          null
      )
    }
  }

  /**
   * A null PushData is rejected rather than written as JSON null; each property is passed to the
   * string adapter even when null.
   */
  override fun toJson(writer: JsonWriter, value: PushData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("details")
    stringAdapter.toJson(writer, value.details)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("urlType")
    stringAdapter.toJson(writer, value.urlType)
    writer.name("other")
    stringAdapter.toJson(writer, value.other)
    writer.name("is_show_popup")
    stringAdapter.toJson(writer, value.isShowPopup)
    writer.endObject()
  }

  /**
   * Capacity 30 equals the result length: 21 characters for the prefix, 8 for PushData and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("PushData").append(')')
  }
}
