package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Represents the current options for a non hosted episode
 *
 * @property thumbnail Thumbnail of the episode
 * @property commentsEnabled Comments enabled on the episode
 * @property audience18Plus Audience 18+ on the episode
 * @property containsSponsoredContent Contains sponsored content on the episode
 */
@JsonClass(generateAdapter = true)
data class NonHostedEpisodeOptionsResponse(
    @Json(name = "thumbnail") val thumbnail: OptionsV2Thumbnail? = null,
    @Json(name = "commentsEnabled") val commentsEnabled: Boolean,
    @Json(name = "audience18Plus") val audience18Plus: Boolean,
    @Json(name = "containsSponsoredContent") val containsSponsoredContent: Boolean
)
