/*
 * Holds one required screen name, mapped to the JSON key screenName.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEvent (
    @Json(name = "screenName") val screenName : String
)
