/*
 * Wraps one required url string read from the JSON key url.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenderImageResponse(
    @Json(name = "url") val url: String
)
