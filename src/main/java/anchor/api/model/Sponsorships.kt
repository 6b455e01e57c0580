/*
 * Groups a station's sponsorship status: listener threshold, publishing figures, campaigns, and
 * the lifecycle state kept as a raw string.
 */
package anchor.api.model

import anchor.api.model.sponsorships.AdCampaignsList

class Sponsorships {
    var stationId: Int? = null
    var activationListenerThreshold: ActivationListenerThreshold? = null
    var published: PublishedResponse? = null
    var activationLifeCycleState: String? = null
    var campaigns: AdCampaignsList? = null

    /**
     * Parsed again on each read; null or unknown strings map to
     * INELIGIBLE_FOR_SPONSORSHIPS_FEATURE.
     */
    val sponsorshipsActivationLifeCycleStateEnum: SponsorshipsActivationLifeCycleState
        get() = SponsorshipsActivationLifeCycleState.fromString(activationLifeCycleState)
}
