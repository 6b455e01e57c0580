/*
 * Mirrors the sponsorship JSON for Moshi and nests the threshold and publishing DTOs.
 */
package anchor.api.model

import anchor.api.model.sponsorships.AdCampaignsList
import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi skips campaigns when reading and writing, so it stays null after parsing until code sets
 * it.
 */
@JsonClass(generateAdapter = true)
data class SponsorshipsDto(
    @Json(name = "stationId") var stationId: Int? = null,
    @Json(name = "activationListenerThreshold") var activationListenerThreshold: ActivationListenerThresholdDto? = null,
    @Json(name = "published") var published: PublishedEpisodesDto? = null,
    @Json(name = "activationLifeCycleState") var activationLifeCycleState: String? = null,
    @Json(ignore = true) var campaigns: AdCampaignsList? = null
) : Dto
