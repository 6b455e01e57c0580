/*
 * Holds a podcast category's display text and value, both nullable, with a Moshi adapter generated
 * for it.
 */
package anchor.api.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastCategoryDto(
    @Json(name = "display") val display: String?,
    @Json(name = "value") val `value`: String?
)
