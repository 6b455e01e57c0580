/*
 * Pairs a user's station with ad campaign ids marked interested or not.
 */
package anchor.api

data class AdInterestRequest(
    val userId: Int,
    val stationId: Int,
    val interestedAdCampaignIds: List<Int>,
    val notInterestedAdCampaignIds: List<Int>
)
