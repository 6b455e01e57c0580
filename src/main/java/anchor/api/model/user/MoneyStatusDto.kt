/*
 * Carries the canAccessWallet, isAllowedToConnectStripe and isStripeConnected flags from JSON.
 * Each defaults to null when its key is absent, and the class is typed as a Dto.
 */
package anchor.api.model.user

import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyStatusDto(
  @Json(name = "canAccessWallet") val canAccessWallet: Boolean? = null,
  @Json(name = "isAllowedToConnectStripe") val isAllowedToConnectStripe: Boolean? = null,
  @Json(name = "isStripeConnected") val isStripeConnected: Boolean? = null
) : Dto
