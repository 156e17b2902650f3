/*
 * Models one JSON record as a Moshi data class in which every field is nullable, so a missing key
 * becomes null instead of failing the parse. isShowing is the only mutable field and defaults to
 * false.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated TrainTrackerJsonAdapter rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class TrainTracker(
    @Json(name = "fromNameEn") val fromNameEn: String?,
    @Json(name = "toNameEn") val toNameEn: String?,
    @Json(name = "fromNameBn") val fromNameBn: String?,
    @Json(name = "toNameBn") val toNameBn: String?,
    @Json(name = "trainNameEn") val trainNameEn: String?,
    @Json(name = "trainNameBn") val trainNameBn: String?,
    @Json(name = "trainCodeFrom") val trainCodeFrom: String?,
    @Json(name = "trainCodeTo") val trainCodeTo: String?,
    @Json(name = "stationNameEn") val stationNameEn: String?,
    @Json(name = "stationNameBn") val stationNameBn: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "isShowing") var isShowing: Boolean? = false
)
