/*
 * Converts TrainTracker to and from JSON with Moshi, mapping each of the twelve keys to the
 * constructor parameter of the same name. fromJson reads keys in any order into locals and skips
 * unknown ones. It then builds the object through the primary constructor, or through a reflective
 * default-argument constructor cached in constructorRef when isShowing was absent. toJson writes
 * every key in a fixed order, using the same three per-type adapters built once in the
 * constructor.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TrainTrackerJsonAdapter(moshi: Moshi) : JsonAdapter<TrainTracker>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so this
   * order and the when branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromNameEn", "toNameEn",
      "fromNameBn", "toNameBn", "trainNameEn", "trainNameBn", "trainCodeFrom", "trainCodeTo",
      "stationNameEn", "stationNameBn", "id", "isShowing")

  /**
   * One adapter is shared by all ten String fields; the last argument only labels the field in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fromNameEn")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null can be read into the nullable id.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isShowing")

  /**
   * The capacity of 34 is the exact length of "GeneratedJsonAdapter(TrainTracker)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrainTracker").append(')')
  }

  /**
   * Every local starts as null, so any key absent from the JSON leaves its field null.
   */
  override fun fromJson(reader: JsonReader): TrainTracker {
      var fromNameEn: String? = null
      var toNameEn: String? = null
      var fromNameBn: String? = null
      var toNameBn: String? = null
      var trainNameEn: String? = null
      var trainNameBn: String? = null
      var trainCodeFrom: String? = null
      var trainCodeTo: String? = null
      var stationNameEn: String? = null
      var stationNameBn: String? = null
      var id: Int? = null
      var isShowing: Boolean? = null
      // Each bit of _mask that is still set marks a parameter whose default must be used. Only bit
      // 11 (isShowing) matters, because it is the only parameter with a default.
      var _mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the matching index in options, or -1 for a name it does not know.
          when (reader.selectName(options)) {
              0 -> fromNameEn = stringAdapter.fromJson(reader)
              1 -> toNameEn = stringAdapter.fromJson(reader)
              2 -> fromNameBn = stringAdapter.fromJson(reader)
              3 -> toNameBn = stringAdapter.fromJson(reader)
              4 -> trainNameEn = stringAdapter.fromJson(reader)
              5 -> trainNameBn = stringAdapter.fromJson(reader)
              6 -> trainCodeFrom = stringAdapter.fromJson(reader)
              7 -> trainCodeTo = stringAdapter.fromJson(reader)
              8 -> stationNameEn = stringAdapter.fromJson(reader)
              9 -> stationNameBn = stringAdapter.fromJson(reader)
              10 -> id = integerAdapter.fromJson(reader)
              11 -> {
                  // An explicit JSON null sets isShowing to null and still clears bit 11, so the
                  // default false is not applied.
                  isShowing = booleanAdapter.fromJson(reader)
                  // $mask = $mask and (1 shl 11).inv()
                  _mask = _mask and -0x801
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value must be skipped as well as the name, or the next loop would read
                  // this value as a name.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -0x801 is -1 with bit 11 cleared, meaning isShowing was present. For example,
      // {"isShowing":true} takes this branch, while {"id":3} leaves _mask at -1 and takes the else
      // branch.
      if (_mask == -0x801) {
          return TrainTracker(
              fromNameEn = fromNameEn,
              toNameEn = toNameEn,
              fromNameBn = fromNameBn,
              toNameBn = toNameBn,
              trainNameEn = trainNameEn,
              trainNameBn = trainNameBn,
              trainCodeFrom = trainCodeFrom,
              trainCodeTo = trainCodeTo,
              stationNameEn = stationNameEn,
              stationNameBn = stationNameBn,
              id = id,
              isShowing = isShowing
          )
      } else {
          // This is the synthetic constructor Kotlin makes for default arguments: the twelve
          // fields plus an int mask and a marker. Set bits in the mask make it substitute
          // defaults.
          @Suppress("UNCHECKED_CAST", "RedundantExplicitType")
          val localConstructor: Constructor<TrainTracker> = this.constructorRef ?:
              TrainTracker::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.constructorRef = it }
          // Passing _mask as -1 with isShowing null yields isShowing = false from the default; the
          // trailing null fills the marker slot.
          return localConstructor.newInstance(
          fromNameEn,
          toNameEn,
          fromNameBn,
          toNameBn,
          trainNameEn,
          trainNameBn,
          trainCodeFrom,
          trainCodeTo,
          stationNameEn,
          stationNameBn,
          id,
          isShowing,
          _mask,
          null
          )
      }
  }

  @Volatile
  private var constructorRef: Constructor<TrainTracker>? = null

  override fun toJson(writer: JsonWriter, value: TrainTracker?) {
      // A null top-level value is rejected here; callers needing nulls must use nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All twelve names are written for every value, including null fields, which go through the
      // same adapters as non-null ones.
      writer.beginObject()
      writer.name("fromNameEn")
      stringAdapter.toJson(writer, value.fromNameEn)
      writer.name("toNameEn")
      stringAdapter.toJson(writer, value.toNameEn)
      writer.name("fromNameBn")
      stringAdapter.toJson(writer, value.fromNameBn)
      writer.name("toNameBn")
      stringAdapter.toJson(writer, value.toNameBn)
      writer.name("trainNameEn")
      stringAdapter.toJson(writer, value.trainNameEn)
      writer.name("trainNameBn")
      stringAdapter.toJson(writer, value.trainNameBn)
      writer.name("trainCodeFrom")
      stringAdapter.toJson(writer, value.trainCodeFrom)
      writer.name("trainCodeTo")
      stringAdapter.toJson(writer, value.trainCodeTo)
      writer.name("stationNameEn")
      stringAdapter.toJson(writer, value.stationNameEn)
      writer.name("stationNameBn")
      stringAdapter.toJson(writer, value.stationNameBn)
      writer.name("id")
      integerAdapter.toJson(writer, value.id)
      writer.name("isShowing")
      booleanAdapter.toJson(writer, value.isShowing)
      writer.endObject()
  }
}
