/*
 * Moshi model for the host-read ads lifecycle response, holding the raw presentationState string
 * alongside campaigns, listener counts and publish data, plus a derived lifecycleState.
 */
package anchor.api.model.hostreadads

import anchor.api.model.sponsorships.AdCampaignsList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model the host read ads lifecycle response from the API.
 *
 */
@JsonClass(generateAdapter = true)
data class HostReadAdsResponse(
    @Json(name = "stationId")
    val stationId: Int?,
    @Json(name = "presentationState")
    val presentationState: String? = null,
    @Json(name = "campaigns")
    val campaigns: AdCampaignsList? = null,
    @Json(name = "uniqueListeners")
    val uniqueListeners: UniqueListenersResponse? = null,
    @Json(name = "published")
    val published: PublishedResponse? = null
) {
    /**
     * Marked ignored, so it is neither read from nor written to JSON; the getter recomputes it
     * from presentationState on each access, using the same lookup as HostReadAdsLocal.
     */
    @Json(ignore = true)
    val lifecycleState: HostReadAdLifecycleState
        get() = presentationState.toLifecycleState()

    // Unknown or missing states fall back to INELIGIBLE_FOR_SPONSORSHIPS_FEATURE
    private fun String?.toLifecycleState(): HostReadAdLifecycleState =
        HostReadAdLifecycleState.values().firstOrNull { it.state == this }
            ?: HostReadAdLifecycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE

}
