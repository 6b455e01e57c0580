/*
 * Holds a list of ad campaigns plus an optional list of audios that defaults to null, read and
 * written by a generated Moshi adapter. Equality and hashing compare both lists by value.
 */
package anchor.api.model.sponsorships

import anchor.api.model.AudioDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdCampaignsList(
  @Json(name = "adCampaigns")
  public val adCampaigns: List<AdCampaign>,
  @Json(name = "audios")
  public val audios: List<AudioDto>? = null
) {
  /**
   * Appends audios and closes with ')'; null audios print as null.
   */
  public override fun toString(): String = StringBuilder("AdCampaignsList(adCampaigns=").append(adCampaigns).append(", audios=").append(audios).append(')').toString()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdCampaignsList) return false
    if (adCampaigns != other.adCampaigns) return false
    if (audios != other.audios) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = adCampaigns.hashCode()
    // Absent audios contribute 0. For example, an empty adCampaigns list (hash 1) with null audios
    // hashes to 31.
    result = result * 31 + (audios?.hashCode() ?: 0)
    return result
  }
}
