/*
 * Holds one entry of the impressions-by-source list, with a required id, an integer value and a
 * display name.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionsBySourceData(
        @Json(name = "id") val id: String,
        @Json(name = "value") val value: Int,
        @Json(name = "displayName") val displayName: String
)
