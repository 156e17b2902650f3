/*
 * Error body decoded by Moshi; code, message and lang are all required, non-null strings.
 */
package bd.com.bdrailway.data.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "lang")
    val lang: String
)
