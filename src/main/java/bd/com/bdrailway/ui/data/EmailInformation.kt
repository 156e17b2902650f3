/*
 * Holds a designation, phone and email read from JSON. Every field is nullable, so any key may be
 * missing.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailInformation(
    @Json(name = "designation")
    val designation: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "email")
    val email: String?
)
