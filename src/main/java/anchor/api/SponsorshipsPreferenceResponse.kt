/*
 * Holds a sponsorships preference reply, where every field is nullable and defaults to null.
 */
package anchor.api

data class SponsorshipsPreferenceResponse(
    var sponsorshipsFeaturePreference: String? = null,
    var isAutoPairedWithSponsor: Boolean? = null,
    var adCampaignId: Int? = null
)
