/*
 * Pairs an episode title with a share-of-streams number read from JSON.
 */
package anchor.api.model.wrapped

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WrappedStory(
    @Json(name = "title") val title: String,
    @Json(name = "percentStreams") val percentStreams: Double,
)
