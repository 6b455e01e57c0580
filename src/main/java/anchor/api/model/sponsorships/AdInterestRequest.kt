/*
 * Request body listing, for one user and station, the ad campaign ids marked interested and not
 * interested, with a Moshi adapter generated for it. Equality, hashing and toString are written
 * out over all four properties.
 */
package anchor.api.model.sponsorships


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdInterestRequest(
  @Json(name = "userId")
  public val userId: Int,
  @Json(name = "stationId")
  public val stationId: Int,
  @Json(name = "interestedAdCampaignIds")
  public val interestedAdCampaignIds: List<Int>,
  @Json(name = "notInterestedAdCampaignIds")
  public val notInterestedAdCampaignIds: List<Int>
) {
  /**
   * For example, userId 1, stationId 2 and two empty lists (hash 1 each) give ((1*31+2)*31+1)*31+1
   * = 31745.
   */
  public override fun hashCode(): Int {
    var result = userId
    result = result * 31 + stationId
    result = result * 31 + interestedAdCampaignIds.hashCode()
    result = result * 31 + notInterestedAdCampaignIds.hashCode()
    return result
  }

  public override fun toString(): String = StringBuilder("AdInterestRequest(userId=").append(userId).append(", stationId=").append(stationId).append(", interestedAdCampaignIds=").append(interestedAdCampaignIds).append(", notInterestedAdCampaignIds=").append(notInterestedAdCampaignIds).append(')').toString()

  /**
   * Lists compare element by element, so the same ids in a different order make two requests
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (!(other is AdInterestRequest)) return false
    if (userId != other.userId) return false
    if (stationId != other.stationId) return false
    if (interestedAdCampaignIds != other.interestedAdCampaignIds) return false
    if (notInterestedAdCampaignIds != other.notInterestedAdCampaignIds) return false
    return true
  }
}
