/*
 * Response model whose three properties are all nullable, mutable and default to null, so any of
 * them may be absent from the JSON.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorshipsPreferenceResponse(
  @Json(name = "sponsorshipsFeaturePreference")
  var sponsorshipsFeaturePreference: String? = null,
  @Json(name = "isAutoPairedWithSponsor")
  var isAutoPairedWithSponsor: Boolean? = null,
  @Json(name = "adCampaignId")
  var adCampaignId: Int? = null,
)
