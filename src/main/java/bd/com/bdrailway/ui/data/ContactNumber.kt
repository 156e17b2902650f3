/*
 * Holds station names and a phone number read from JSON. Every field is nullable, so any of them
 * may be absent.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactNumber(
    @Json(name = "stationNameBn")
    val stationNameBn: String?,
    @Json(name = "stationNameEn")
    val stationNameEn: String?,
    @Json(name = "stationPhoneNumber")
    val stationPhoneNumber: String?
)
