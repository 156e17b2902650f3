/*
 * Holds one notice parsed by a Moshi-generated adapter from same-named JSON keys; every field is
 * nullable, and only imageUrl and isShowing can be reassigned.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notice(

	@Json(name = "title")
	val title: String?,

	@Json(name = "details")
	val details: String?,

	@Json(name = "url")
	val url: String?,

	@Json(name = "imageUrl")
	var imageUrl: String?,

	@Json(name = "videoId")
	val videoId: String?,

	@Json(name = "urlType")
	val urlType: String?,

	@Json(name = "noticeDate")
	val noticeDate: String?,

	@Json(name = "isShowing")
	var isShowing: Boolean? = false
)
