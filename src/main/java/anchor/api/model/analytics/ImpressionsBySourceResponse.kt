/*
 * Wraps the impressions-by-source list, which may be absent or null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionsBySourceResponse(
        @Json(name = "value") val value: List<ImpressionsBySourceData>?
)
