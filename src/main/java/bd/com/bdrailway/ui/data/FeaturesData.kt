/*
 * Holds one entry with text, image, video and link fields, plus an optional list of child
 * FeaturesData under the JSON key "data". urlType has no @Json name, so its property name is its
 * JSON key. Several fields are var and can change after parsing, and isShowing defaults to false.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturesData(
    @Json(name = "nameEn")
    var nameEn: String?,
    @Json(name = "nameBn")
    val nameBn: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "content")
    var content: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "imageUrl")
    var imageUrl: String?,
    @Json(name = "videoId")
    var videoId: String?,
    @Json(name = "iconUrl")
    val iconUrl: String?,
    val urlType: String?,
    @Json(name = "key")
    var key: String?,
    @Json(name = "data")
    val data: List<FeaturesData>?,
    @Json(name = "isShowing")
    var isShowing: Boolean ?= false,
    )
