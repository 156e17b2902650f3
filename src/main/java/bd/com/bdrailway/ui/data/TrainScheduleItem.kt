/*
 * Describes one stop of a train: station names in English and Bengali, arrival and departure times
 * kept as strings, and optional coordinates. TrainScheduleItemJsonAdapter reads and writes it.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainScheduleItem(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "trainCode") val trainCode: Int?,
    @Json(name = "stationNameEn") val stationNameEn: String?,
    @Json(name = "stationNameBn") val stationNameBn: String?,
    @Json(name = "arrivalTime") val arrivalTime: String?,
    @Json(name = "departureTime") val departureTime: String?,
    @Json(name = "lat") var lat: String? = null,
    @Json(name = "lon") var lon: String? = null
)
