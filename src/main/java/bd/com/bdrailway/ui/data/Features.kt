/*
 * Describes one entry with names, text, links and a key, plus an optional itemData list of child
 * Features, so entries can nest to any depth. All fields are nullable, and isShowing is a mutable
 * flag that defaults to false when it is left out of the constructor.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Features(
    @Json(name = "nameEn")
    val nameEn: String?,
    @Json(name = "nameBn")
    val nameBn: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "iconUrl")
    val iconUrl: String?,
    @Json(name = "urlType")
    val urlType: String?,
    @Json(name = "key")
    val key: String?,
    @Json(name = "itemData")
    val itemData: List<Features>?,
    @Json(name = "isShowing")
    var isShowing: Boolean ?= false,
)
