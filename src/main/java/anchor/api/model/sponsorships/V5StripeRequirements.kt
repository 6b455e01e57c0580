/*
 * Holds one JSON object with an optional cashOut value and two required Boolean flags, read and
 * written by V5StripeRequirementsJsonAdapter.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5StripeRequirements(
    @Json(name = "cashOut") val cashOut: V5CashOut?,
    @Json(name = "stripeAccountExists") val stripeAccountExists: Boolean,
    @Json(name = "stripeTransfersEnabled") val stripeTransfersEnabled: Boolean,
)
