/*
 * Holds one snapshot of wallet and payout state as immutable values. Balances and fees are whole
 * cents stored as Int.
 */
package anchor.api

/**
 * Only the last three fields are nullable, so every other field must be present.
 */
data class Wallet(
    val hasEverActivatedCampaign: Boolean,
    val isStripeOnboardingCompleted: Boolean,
    val currentWalletAmountInCents: Int,
    val allTimeWalletAmountInCents: Int,
    val isPayoutEnabled: Boolean,
    val pendingWalletAmountInCents: Int,
    val normalPayoutProcessingFeeInCents: Int,
    val instantPayoutProcessingFeeInCents: Int,
    val isInstantPayoutAvailable: Boolean,
    val areStripeRequirementsMet: Boolean,
    val stripeDashboardURL: String?,
    val currency: String?,
    val sources: PaymentSources?,
)
