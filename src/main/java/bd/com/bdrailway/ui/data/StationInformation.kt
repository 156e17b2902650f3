/*
 * Holds one station's names, description, coordinates, train data and website as parsed from JSON;
 * only lat and lon have defaults.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationInformation(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "stationNameEn")
    val stationNameEn: String?,
    @Json(name = "stationNameBn")
    val stationNameBn: String?,
    @Json(name = "about")
    val about: String?,
    @Json(name = "lat")
    val lat: String? = null,
    @Json(name = "lon")
    val lon: String? = null,
    @Json(name = "trainData")
    val trainData: String?,
    @Json(name = "website")
    val website: String?
) {
    /**
     * Returns the English station name and throws NullPointerException when stationNameEn is null.
     */
    override fun toString(): String {
        return stationNameEn!!
    }
}
