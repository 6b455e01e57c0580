/*
 * Holds the off-platform and on-platform integer values, both required when read from JSON.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnOffRpmValues(
    @Json(name = "offPlatform")
    val offPlatform: Int,
    @Json(name = "onPlatform")
    val onPlatform: Int,
)
