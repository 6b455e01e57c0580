/*
 * Holds a required Int value and a required isDistributedToSpotify flag for Moshi.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowersKpi(
    @Json(name = "value") val value: Int,
    @Json(name = "isDistributedToSpotify") val isDistributedToSpotify: Boolean,
)
