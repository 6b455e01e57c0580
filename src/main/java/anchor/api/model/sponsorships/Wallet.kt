/*
 * Holds a sponsorship wallet as Moshi reads it from JSON. It keeps money amounts as whole cents,
 * along with payout, onboarding and Stripe status flags, a nullable dashboard URL, and an optional
 * currency and payment sources.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills the constructor. If a JSON value for a non-nullable field is
 * missing or null, it throws JsonDataException. An absent currency or sources falls back to null.
 */
@JsonClass(generateAdapter = true)
data class Wallet(
	@Json(name = "hasEverActivatedCampaign") val hasEverActivatedCampaign: Boolean,
	@Json(name = "isStripeOnboardingCompleted") val isStripeOnboardingCompleted: Boolean,
	@Json(name = "currentWalletAmountInCents") val currentWalletAmountInCents: Int,
	@Json(name = "allTimeWalletAmountInCents") val allTimeWalletAmountInCents: Int,
	@Json(name = "isPayoutEnabled") val isPayoutEnabled: Boolean,
	@Json(name = "pendingWalletAmountInCents") val pendingWalletAmountInCents: Int,
	@Json(name = "normalPayoutProcessingFeeInCents") val normalPayoutProcessingFeeInCents: Int,
	@Json(name = "instantPayoutProcessingFeeInCents") val instantPayoutProcessingFeeInCents: Int,
	@Json(name = "isInstantPayoutAvailable") val isInstantPayoutAvailable: Boolean,
	@Json(name = "areStripeRequirementsMet") val areStripeRequirementsMet: Boolean,
	@Json(name = "stripeDashboardURL") val stripeDashboardURL: String?,
	@Json(name = "currency") val currency: String? = null,
	@Json(name = "sources") val sources: PaymentSources? = null,
) {
}
