/*
 * Holds one ad campaign's identifiers, status text, flags, impression and earnings counters, and
 * mutable script, details and audio ids. Status is plain text that the companion constants name,
 * and the URL gets a scheme added when read.
 */
package anchor.api

class AdCampaign(val adCampaignId: Int,

                 val campaignName: String,

                 val campaignStatus: String?,

                 val isPaymentProcessorRequired: Boolean,

                 val isNotInterested: Boolean,

                 val campaignUrl: String?,

                 val isHouseAd: Boolean,

                 val currentImpressionCount: Int,

                 val currentAmountEarnedInCents: Int,

                 var script: String? = null,

                 var details: String? = null,

                 val pricePerThousandInCents: Int? = null,

                 var audioId: Int? = null,

                 var exampleAudioId: Int? = null,

                 var isMidrollRequired: Boolean = false) {

    val prefixedCampaignUrl: String?
        get() = if (campaignUrl == null || campaignUrl.startsWith("http")) campaignUrl else "http://" + campaignUrl

    companion object {
        const val CAMPAIGN_STATUS_ACTIVE = "active"
        const val CAMPAIGN_STATUS_PAUSED = "paused"
        const val CAMPAIGN_STATUS_COMPLETED = "completed"
        const val CAMPAIGN_STATUS_AWAITING_RECORDING = "awaitingRecording"
        const val CAMPAIGN_STATUS_UNKNOWN = "unknown"
    }
}
