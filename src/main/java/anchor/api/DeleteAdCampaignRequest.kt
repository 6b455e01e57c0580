/*
 * Identifies an ad campaign to delete by its user, station and campaign id.
 */
package anchor.api

data class DeleteAdCampaignRequest(
    val userId: Int,
    val stationId: Int,
    val adCampaignId: Int
)
