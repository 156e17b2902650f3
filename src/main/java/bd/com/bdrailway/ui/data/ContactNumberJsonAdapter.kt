/*
 * Converts ContactNumber to and from a JSON object with three string fields that all go through
 * one String adapter. Every field is optional: unknown keys are skipped, a missing key leaves its
 * field null, and a JSON null is stored as null without raising an error. Writing emits all three
 * keys in fixed order and hands null fields to the string adapter unchanged.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactNumberJsonAdapter(moshi: Moshi) : JsonAdapter<ContactNumber>() {
    /**
     * selectName returns a key's position in this list, so the order must match the 0, 1 and 2
     * branches in fromJson, or values would land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stationNameBn", "stationNameEn",
            "stationPhoneNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "stationNameBn")

    override fun fromJson(reader: JsonReader): ContactNumber {
        var stationNameBn: String? = null
        var stationNameEn: String? = null
        var stationPhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stationNameBn = stringAdapter.fromJson(reader)
                1 -> stationNameEn = stringAdapter.fromJson(reader)
                2 -> stationPhoneNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array, so an unexpected
                    // structured value does not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactNumber(
                stationNameBn = stationNameBn,
                stationNameEn = stationNameEn,
                stationPhoneNumber = stationPhoneNumber
        )
    }

    /**
     * A null ContactNumber throws instead of producing JSON null, so callers that need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContactNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stationNameBn")
        stringAdapter.toJson(writer, value_.stationNameBn)
        writer.name("stationNameEn")
        stringAdapter.toJson(writer, value_.stationNameEn)
        writer.name("stationPhoneNumber")
        stringAdapter.toJson(writer, value_.stationPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ContactNumber").append(')')
    }
}
