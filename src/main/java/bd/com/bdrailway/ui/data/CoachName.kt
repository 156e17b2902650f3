/*
 * Holds two non-null name strings, which Moshi maps to the JSON keys nameEn and nameBn.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachName (
    @Json(name = "nameEn")
    val nameEn: String,
    @Json(name = "nameBn")
    val nameBn: String,
    )
