/*
 * Reads and writes StationInformation as a JSON object with eight keys, using an Int adapter for
 * id and one String adapter for the rest. fromJson assigns each recognised key to a local, skips
 * unknown keys, and tracks in a bitmask only lat and lon, the two parameters with defaults. When
 * both appear, the constructor is called directly; otherwise a cached reflective constructor
 * receives the mask so the missing coordinates take their defaults. toJson writes all eight keys
 * in options order.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StationInformation>() {
  /**
   * selectName returns indexes 0 to 7 from this list, matching the when branches below; reordering
   * it means changing those branches and the mask bits for lat (4) and lon (5).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "stationNameEn",
      "stationNameBn", "about", "lat", "lon", "trainData", "website")

  /**
   * javaObjectType requests the boxed Integer adapter, matching the nullable id and the Integer
   * parameter in the reflective lookup.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "stationNameEn")

  @Volatile
  private var constructorRef: Constructor<StationInformation>? = null

  override fun fromJson(reader: JsonReader): StationInformation {
    var id: Int? = null
    var stationNameEn: String? = null
    var stationNameBn: String? = null
    var about: String? = null
    var lat: String? = null
    var lon: String? = null
    var trainData: String? = null
    var website: String? = null
    // Bit positions follow option indexes, but only bits 4 and 5 are ever cleared; fields without
    // defaults need no tracking because they are simply passed as null when absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
        }
        1 -> {
          stationNameEn = stringAdapter.fromJson(reader)
        }
        2 -> {
          stationNameBn = stringAdapter.fromJson(reader)
        }
        3 -> {
          about = stringAdapter.fromJson(reader)
        }
        4 -> {
          lat = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          lon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          trainData = stringAdapter.fromJson(reader)
        }
        7 -> {
          website = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared. Example: JSON with lat but no lon leaves mask0
    // at 0xffffffef, so the reflective constructor runs and lon gets its default null. JSON
    // lacking id but holding both coordinates still takes the direct call, with id null.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StationInformation(
          id = id,
          stationNameEn = stationNameEn,
          stationNameBn = stationNameBn,
          about = about,
          lat = lat,
          lon = lon,
          trainData = trainData,
          website = website
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StationInformation> = this.constructorRef ?:
          StationInformation::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The eight values come first, then mask0, then null for the marker; this must match the
      // getDeclaredConstructor types, with id boxed as Integer.
      return localConstructor.newInstance(
          id,
          stationNameEn,
          stationNameBn,
          about,
          lat,
          lon,
          trainData,
          website,
          mask0,
          null
      )
    }
  }

  /**
   * A null StationInformation is rejected; each property, null or not, goes to its adapter in
   * options order.
   */
  override fun toJson(writer: JsonWriter, value: StationInformation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("stationNameEn")
    stringAdapter.toJson(writer, value.stationNameEn)
    writer.name("stationNameBn")
    stringAdapter.toJson(writer, value.stationNameBn)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("lon")
    stringAdapter.toJson(writer, value.lon)
    writer.name("trainData")
    stringAdapter.toJson(writer, value.trainData)
    writer.name("website")
    stringAdapter.toJson(writer, value.website)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 for StationInformation + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StationInformation").append(')') }
}
