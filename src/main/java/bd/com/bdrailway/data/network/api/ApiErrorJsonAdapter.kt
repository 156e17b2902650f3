/*
 * Converts ApiError to and from JSON with Moshi by matching the three field names against a
 * prepared option list. Each value is read through one shared String adapter, and the object is
 * built only after the whole JSON object has been read.
 */
package bd.com.bdrailway.data.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "message", "lang"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ApiError {
        var code: String? = null
        var message: String? = null
        var lang: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> lang = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lang", "lang", reader)
                else -> {
                    // Skip unknown properties
                    reader.skipName()
                    // Example: in {"code":"E1","message":"m","lang":"en","x":1} the x entry is
                    // skipped and the result is built from the other three.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object, such as lang in {"code":"E1","message":"m"}, throws here,
        // whereas an explicit null value already threw inside the loop.
        return ApiError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            lang = lang ?: throw Util.missingProperty("lang", "lang", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("lang")
        stringAdapter.toJson(writer, value.lang)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiError)"
}
