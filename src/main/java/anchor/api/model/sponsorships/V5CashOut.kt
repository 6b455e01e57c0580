/*
 * Moshi model of payout eligibility settings; only minimumCashoutAmount is nullable, so the
 * generated V5CashOutJsonAdapter requires the fee and the three flags in every parsed object.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V5CashOut(@param:Json(
    name = "minimumCashoutAmount") val minimumCashoutAmount: Int?, @param:Json(
    name = "normalPayoutProcessingFeeInCents") val normalPayoutProcessingFeeInCents: Int, @param:Json(
    name = "isPayoutEnabled") val isPayoutEnabled: Boolean, @param:Json(
    name = "areStripeRequirementsMet") val areStripeRequirementsMet: Boolean, @param:Json(
    name = "w8CollectionRequired") val w8CollectionRequired: Boolean)
