/*
 * Models one sponsorship ad campaign decoded from JSON by Moshi, with money values in cents, a
 * derived link that gains an http scheme when the stored URL lacks one, and named status strings.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, omitted keys fall back to constructor defaults, while a missing key
 * for a non-null property without a default, such as adCampaignId or revenueValuesInCents, fails
 * decoding.
 */
@JsonClass(generateAdapter = true)
data class AdCampaign(
        @Json(name = "adCampaignId")
        val adCampaignId: Int,
        @Json(name = "campaignName")
        val campaignName: String?,
        @Json(name = "campaignStatus")
        val campaignStatus: String?,
        @Json(name = "isPaymentProcessorRequired")
        val isPaymentProcessorRequired: Boolean,
        @Json(name = "isNotInterested")
        val isNotInterested: Boolean,
        @Json(name = "campaignUrl")
        val campaignUrl: String?,
        @Json(name = "isHouseAd")
        val isHouseAd: Boolean,
        @Json(name = "currentImpressionCount")
        val currentImpressionCount: Int? = null,
        @Json(name = "currentAmountEarnedInCents")
        val currentAmountEarnedInCents: Int,
        @Json(name = "revenuePerThousandInCents")
        val revenuePerThousandInCents: Int,
        @Json(name = "script")
        var script: String? = null,
        @Json(name = "details")
        var details: String? = null,
        @Json(name = "pricePerThousandInCents")
        val pricePerThousandInCents: Int? = null,
        @Json(name = "audioId")
        var audioId: Int? = null, // This is the variable that we can set on the fly to get the id of the audio
        @Json(name = "exampleAudioId")
        var exampleAudioId: Int? = null,
        @Json(name = "isMidrollRequired")
        var isMidrollRequired: Boolean = false,
        @Json(name = "revenueValuesInCents")
        var revenueValuesInCents: OnOffRpmValues
) {
    @Json(ignore = true)
    val prefixedCampaignUrl: String?
        get() = if (campaignUrl != null && campaignUrl.startsWith("http")) {
            campaignUrl
        } else {
            // A null campaignUrl stays null.
            campaignUrl?.let { "http://$it" }
        }

    // campaignStatus is a plain string, so values outside these constants can still be decoded.
    companion object {
        const val CAMPAIGN_STATUS_ACTIVE = "active"
        const val CAMPAIGN_STATUS_UNKNOWN = "unknown"
        const val CAMPAIGN_STATUS_PAUSED = "paused"
        const val CAMPAIGN_STATUS_COMPLETED = "completed"
        const val CAMPAIGN_STATUS_AWAITING_RECORDING = "awaitingRecording"
    }
}
