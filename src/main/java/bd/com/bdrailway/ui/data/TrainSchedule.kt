/*
 * Describes one train's run between two stations as parsed from JSON: English and Bengali names,
 * holiday text, the list of stops and two chosen stops. TrainScheduleJsonAdapter reads and writes
 * it.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, isShowing and isHoliday have defaults, and these apply only when the key is absent; an
 * explicit JSON null still gives null. Because this is a data class, changes to its var fields
 * after parsing change equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class TrainSchedule(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "fromNameEn") val fromNameEn: String?,
    @Json(name = "toNameEn") val toNameEn: String?,
    @Json(name = "fromNameBn") val fromNameBn: String?,
    @Json(name = "toNameBn") val toNameBn: String?,
    @Json(name = "trainNameEn") val trainNameEn: String?,
    @Json(name = "trainNameBn") val trainNameBn: String?,
    @Json(name = "trainCodeFrom") val trainCodeFrom: Int?,
    @Json(name = "holidayEn") val holidayEn: String?,
    @Json(name = "holidayBn") val holidayBn: String?,
    @Json(name = "trainSchedule") val trainSchedule: List<TrainScheduleItem>?,
    @Json(name = "isShowing") var isShowing: Boolean? = false,
    @Json(name = "isHoliday") val isHoliday: Boolean? = true,
    @Json(name = "trainScheduleFromDetails") var trainScheduleFromDetails: TrainScheduleItem?,
    @Json(name = "trainScheduleToDetails") var trainScheduleToDetails: TrainScheduleItem?
)
