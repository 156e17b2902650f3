/*
 * Converts a TrainScheduleItem to and from a JSON object with Moshi. fromJson reads keys in any
 * order into locals and tracks in a bit mask which defaulted parameters appeared. It then builds
 * the item directly or, if any default is needed, through Kotlin's synthetic defaults constructor,
 * which is found by reflection once and cached in constructorRef.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainScheduleItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainScheduleItem>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this exact order; a key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "trainCode", "stationNameEn",
      "stationNameBn", "arrivalTime", "departureTime", "lat", "lon")

  /**
   * intAdapter serves both Int fields and stringAdapter serves all six String fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "stationNameEn")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads racing can
   * each look it up and store an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<TrainScheduleItem>? = null

  /**
   * The capacity 39 is the exact length of GeneratedJsonAdapter(TrainScheduleItem): 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TrainScheduleItem").append(')')
      }

  override fun fromJson(reader: JsonReader): TrainScheduleItem {
    val result: TrainScheduleItem
    // Bit i stands for constructor parameter i and starts set, meaning "use the default". Only
    // bits 0 (id), 6 (lat) and 7 (lon) are ever cleared, since only those parameters declare
    // defaults.
    var mask0 = -1
    var id: Int? = null
    var trainCode: Int? = null
    var stationNameEn: String? = null
    var stationNameBn: String? = null
    var arrivalTime: String? = null
    var departureTime: String? = null
    var lat: String? = null
    var lon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> trainCode = intAdapter.fromJson(reader)
        2 -> stationNameEn = stringAdapter.fromJson(reader)
        3 -> stationNameBn = stringAdapter.fromJson(reader)
        4 -> arrivalTime = stringAdapter.fromJson(reader)
        5 -> departureTime = stringAdapter.fromJson(reader)
        6 -> {
          lat = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff3e is -1 with bits 0, 6 and 7 cleared, so id, lat and lon all appeared. If lon was
    // absent, bit 7 stays set and the mask is 0xffffffbe, so the defaults path gives lon its
    // default null.
    if (mask0 == 0xffffff3e.toInt()) {
      // All parameters with defaults present, we can simply instantiate.
      result = TrainScheduleItem(
          id = id,
          trainCode = trainCode,
          stationNameEn = stationNameEn,
          stationNameBn = stationNameBn,
          arrivalTime = arrivalTime,
          departureTime = departureTime,
          lat = lat,
          lon = lon
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Looked up once and cached.
        @Suppress("UNCHECKED_CAST")
        localConstructor =
            TrainScheduleItem::class.java.getDeclaredConstructor(Integer::class.java,
                Integer::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<TrainScheduleItem>
        this.constructorRef = localConstructor
      }
      // The mask fills the Int slot and null fills the marker slot; the constructor swaps in the
      // default for each parameter whose bit is still set.
      result = localConstructor.newInstance(id, trainCode, stationNameEn, stationNameBn, arrivalTime,
          departureTime, lat, lon,
          mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TrainScheduleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("trainCode")
    intAdapter.toJson(writer, value_.trainCode)
    writer.name("stationNameEn")
    stringAdapter.toJson(writer, value_.stationNameEn)
    writer.name("stationNameBn")
    stringAdapter.toJson(writer, value_.stationNameBn)
    writer.name("arrivalTime")
    stringAdapter.toJson(writer, value_.arrivalTime)
    writer.name("departureTime")
    stringAdapter.toJson(writer, value_.departureTime)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    stringAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }
}
