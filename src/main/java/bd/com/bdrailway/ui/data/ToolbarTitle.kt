/*
 * Carries a single non-null title string read from the JSON key title.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToolbarTitle(
    @Json(name = "title")
    val title: String
)
