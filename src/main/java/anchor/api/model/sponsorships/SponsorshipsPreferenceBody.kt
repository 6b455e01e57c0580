/*
 * Request body pairing a required integer userId with an optional sponsorshipsFeaturePreference
 * string.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorshipsPreferenceBody(
  @Json(name = "userId")
  val userId: Int,
  @Json(name = "sponsorshipsFeaturePreference")
  val sponsorshipsFeaturePreference: String?,
)
