/*
 * Holds a title, an Int icon, a screen name and an isUnRead flag that defaults to false when JSON
 * omits it.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemData (
    @Json(name = "title") val title : String?,
    @Json(name = "icon") val icon : Int?,
    @Json(name = "screenName") val screenName : String?,
    val isUnRead : Boolean?=false
)
