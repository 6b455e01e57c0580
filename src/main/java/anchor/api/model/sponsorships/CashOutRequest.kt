/*
 * Request body carrying a userId and whether the payout is instant.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashOutRequest(
  @Json(name = "userId") val userId: Int,
  @Json(name = "isInstantPayout") val isInstantPayout: Boolean
)
