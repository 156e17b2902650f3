/*
 * Converts a TrainSchedule, including its nested stop list and two single stops, to and from JSON
 * with Moshi, using adapters for the nested types requested from the same Moshi instance at
 * construction. fromJson uses the same mask scheme as the item adapter. It tracks which of the
 * three defaulted parameters appeared and falls back to the cached synthetic defaults constructor
 * when any is missing.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainSchedule>() {
  /**
   * Order matters: index 10 maps to trainSchedule, 11 and 12 to the two defaulted booleans, and 13
   * and 14 to the chosen stops.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fromNameEn", "toNameEn", "fromNameBn",
      "toNameBn", "trainNameEn", "trainNameBn", "trainCodeFrom", "holidayEn", "holidayBn",
      "trainSchedule", "isShowing", "isHoliday", "trainScheduleFromDetails",
      "trainScheduleToDetails")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fromNameEn")

  /**
   * The parameterized type keeps the element type, so each list element is decoded as a
   * TrainScheduleItem and not as a raw map.
   */
  private val listAdapter: JsonAdapter<List<TrainScheduleItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrainScheduleItem::class.java),
      emptySet(), "trainSchedule")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowing")

  private val itemAdapter: JsonAdapter<TrainScheduleItem?> =
      moshi.adapter(TrainScheduleItem::class.java, emptySet(),
      "trainScheduleFromDetails")

  @Volatile
  private var constructorRef: Constructor<TrainSchedule>? = null

  /**
   * 35 = 21 + 13 + 1, the length of GeneratedJsonAdapter(TrainSchedule).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TrainSchedule").append(')')
      }

  override fun fromJson(reader: JsonReader): TrainSchedule? {
    var result: TrainSchedule? = null
    // Bit i stands for constructor parameter i. Only bits 0 (id), 11 (isShowing) and 12
    // (isHoliday) are ever cleared, because only those parameters have defaults.
    var mask0 = -1
    var id: Int? = null
    var fromNameEn: String? = null
    var toNameEn: String? = null
    var fromNameBn: String? = null
    var toNameBn: String? = null
    var trainNameEn: String? = null
    var trainNameBn: String? = null
    var trainCodeFrom: Int? = null
    var holidayEn: String? = null
    var holidayBn: String? = null
    var trainSchedule: List<TrainScheduleItem>? = null
    // All locals start as null, so a key that never appears leaves a non-defaulted property null
    // instead of raising an error.
    var isShowing: Boolean? = null
    var isHoliday: Boolean? = null
    var trainScheduleFromDetails: TrainScheduleItem? = null
    var trainScheduleToDetails: TrainScheduleItem? = null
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
        1 -> fromNameEn = stringAdapter.fromJson(reader)
        2 -> toNameEn = stringAdapter.fromJson(reader)
        3 -> fromNameBn = stringAdapter.fromJson(reader)
        4 -> toNameBn = stringAdapter.fromJson(reader)
        5 -> trainNameEn = stringAdapter.fromJson(reader)
        6 -> trainNameBn = stringAdapter.fromJson(reader)
        7 -> trainCodeFrom = intAdapter.fromJson(reader)
        8 -> holidayEn = stringAdapter.fromJson(reader)
        9 -> holidayBn = stringAdapter.fromJson(reader)
        10 -> trainSchedule = listAdapter.fromJson(reader)
        11 -> {
          isShowing = booleanAdapter.fromJson(reader)
          // 0xfffff7ff clears bit 11 (0x800), marking isShowing as present even when its JSON
          // value is null.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isHoliday = booleanAdapter.fromJson(reader)
          // Clearing bit 12 (0x1000) means an explicit "isHoliday": null yields null, while a
          // missing key later yields the default true.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> trainScheduleFromDetails = itemAdapter.fromJson(reader)
        14 -> trainScheduleToDetails = itemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffe7fe is -1 with bits 0, 11 and 12 cleared. Example: JSON with id and isShowing but no
    // isHoliday leaves the mask at 0xfffff7fe, so the reflective path runs and isHoliday becomes
    // true.
    if (mask0 == 0xffffe7fe.toInt()) {
      // All parameters with defaults present, we can simply instantiate.
      result = TrainSchedule(
          id = id,
          fromNameEn = fromNameEn,
          toNameEn = toNameEn,
          fromNameBn = fromNameBn,
          toNameBn = toNameBn,
          trainNameEn = trainNameEn,
          trainNameBn = trainNameBn,
          trainCodeFrom = trainCodeFrom,
          holidayEn = holidayEn,
          holidayBn = holidayBn,
          trainSchedule = trainSchedule,
          isShowing = isShowing,
          isHoliday = isHoliday,
          trainScheduleFromDetails = trainScheduleFromDetails,
          trainScheduleToDetails = trainScheduleToDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor = this.constructorRef
      // The parameter types must match the data class declaration exactly and in order, followed
      // by Integer.TYPE for the mask and the marker class. Any change to the constructor signature
      // has to be mirrored here and in newInstance.
      if (localConstructor == null) {
        // Looked up once and cached.
        @Suppress("UNCHECKED_CAST")
        localConstructor =
            TrainSchedule::class.java.getDeclaredConstructor(Integer::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Integer::class.java, String::class.java, String::class.java,
                List::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                TrainScheduleItem::class.java, TrainScheduleItem::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<TrainSchedule>
        this.constructorRef = localConstructor
      }
      // null fills the marker slot; the mask makes the constructor substitute defaults for id,
      // isShowing or isHoliday wherever their bit is still set.
      result = localConstructor.newInstance(id, fromNameEn, toNameEn, fromNameBn, toNameBn, trainNameEn,
          trainNameBn, trainCodeFrom, holidayEn, holidayBn, trainSchedule, isShowing, isHoliday,
          trainScheduleFromDetails, trainScheduleToDetails, mask0, null)
    }
    return result
  }

  /**
   * Writes all fifteen properties in declaration order, passing nested values through listAdapter
   * and itemAdapter. A null schedule throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TrainSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("fromNameEn")
    stringAdapter.toJson(writer, value_.fromNameEn)
    writer.name("toNameEn")
    stringAdapter.toJson(writer, value_.toNameEn)
    writer.name("fromNameBn")
    stringAdapter.toJson(writer, value_.fromNameBn)
    writer.name("toNameBn")
    stringAdapter.toJson(writer, value_.toNameBn)
    writer.name("trainNameEn")
    stringAdapter.toJson(writer, value_.trainNameEn)
    writer.name("trainNameBn")
    stringAdapter.toJson(writer, value_.trainNameBn)
    writer.name("trainCodeFrom")
    intAdapter.toJson(writer, value_.trainCodeFrom)
    writer.name("holidayEn")
    stringAdapter.toJson(writer, value_.holidayEn)
    writer.name("holidayBn")
    stringAdapter.toJson(writer, value_.holidayBn)
    writer.name("trainSchedule")
    listAdapter.toJson(writer, value_.trainSchedule)
    writer.name("isShowing")
    booleanAdapter.toJson(writer, value_.isShowing)
    writer.name("isHoliday")
    booleanAdapter.toJson(writer, value_.isHoliday)
    writer.name("trainScheduleFromDetails")
    itemAdapter.toJson(writer, value_.trainScheduleFromDetails)
    writer.name("trainScheduleToDetails")
    itemAdapter.toJson(writer, value_.trainScheduleToDetails)
    writer.endObject()
  }
}
