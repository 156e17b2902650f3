/*
 * Reads and writes PushEvent as a JSON object whose only known key, data, is parsed by the AppInfo
 * adapter obtained from Moshi. fromJson tracks in one bit whether data appeared; when it did not,
 * it builds the object through a cached reflective constructor so the property's default applies.
 * All other keys are skipped.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val appInfoAdapter: JsonAdapter<AppInfo?> = moshi.adapter(AppInfo::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PushEvent>? = null

  override fun fromJson(reader: JsonReader): PushEvent {
    var data: AppInfo? = null
    // Bit 0 is cleared whenever the data key is read, even if its value is JSON null, so an
    // explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = appInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with a data key gives mask0 0xfffffffe and a direct call, while {} leaves
    // bit 0 set, so the reflective constructor runs and data takes its default null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushEvent(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushEvent> = this.constructorRef ?:
          PushEvent::class.java.getDeclaredConstructor(AppInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes data, the mask whose bit 0 selects the default, and null for the marker slot, in
      // the order used for the getDeclaredConstructor lookup.
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  /**
   * A null PushEvent is rejected; data is handed to the AppInfo adapter even when null.
   */
  override fun toJson(writer: JsonWriter, value: PushEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    appInfoAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 31 = 21 prefix characters + 9 for PushEvent + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("PushEvent").append(')')
  }
}
