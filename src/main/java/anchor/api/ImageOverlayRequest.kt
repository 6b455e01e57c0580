/*
 * Request body carrying user and station ids, the podcast name and the expected font names, all
 * required.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageOverlayRequest(
    @Json(name = "userId") val userId: Int,
    @Json(name = "stationId") val stationId: Int,
    @Json(name = "podcastName") val podcastName: String,
    @Json(name = "expectedFonts") val expectedFonts: List<String>
)
