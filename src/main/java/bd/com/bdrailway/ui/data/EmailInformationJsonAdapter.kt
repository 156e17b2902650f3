/*
 * Maps EmailInformation to and from a JSON object with the keys designation, phone and email,
 * using one String adapter for all three. Each field is optional: a missing key leaves it null, a
 * JSON null is kept as null, and unknown keys are skipped, so neither extra nor absent keys cause
 * an error. Writing always emits all three keys in this order.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailInformationJsonAdapter(moshi: Moshi) : JsonAdapter<EmailInformation>() {
    /**
     * selectName returns a key's position in this list, so reordering the list without reordering
     * the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("designation", "phone", "email")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "designation")

    override fun fromJson(reader: JsonReader): EmailInformation {
        var designation: String? = null
        var phone: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> designation = stringAdapter.fromJson(reader)
                1 -> phone = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailInformation(
                designation = designation,
                phone = phone,
                email = email
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EmailInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("designation")
        stringAdapter.toJson(writer, value_.designation)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EmailInformation").append(')')
    }
}
