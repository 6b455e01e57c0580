/*
 * Wraps a single required estimatedEarnings object; V5TotalJsonAdapter rejects JSON that lacks it.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5Total(
    @Json(name = "estimatedEarnings") val estimatedEarnings: EstimatedEarnings,
)
