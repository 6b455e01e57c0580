/*
 * Sealed set of wallet cup call-to-action variants: a Stripe cash-out with fee, balance, currency
 * and requirements flag, a payouts dashboard link, and an analytics deeplink. Callers branch on
 * the subtype. StripeCashOut overrides toString and hashCode but keeps the generated equals.
 * AnalyticsDeeplink has no constructor state and a constant URL, so every instance equals every
 * other.
 */
package anchor.view.myprofile.money.common

sealed class WalletCupCtaType {
    data class StripeCashOut(
        val normalPayoutProcessingFeeInCents: Int,
        val balanceInCents: Int,
        val accessUrl: String,
        val currency: String,
        val areStripeRequirementsMet: Boolean
    ) : WalletCupCtaType() {
        override fun toString(): String {
            return "StripeCashOut(accessUrl=$accessUrl, normalPayoutProcessingFeeInCents=$normalPayoutProcessingFeeInCents, currency=$currency, balanceInCents=$balanceInCents, areStripeRequirementsMet=$areStripeRequirementsMet)"
        }

        // Combined in the same field order as toString
        override fun hashCode(): Int {
            var result = accessUrl.hashCode()
            result = 31 * result + normalPayoutProcessingFeeInCents
            result = 31 * result + currency.hashCode()
            result = 31 * result + balanceInCents
            // All five fields that the generated equals compares go into the hash, so equal
            // objects hash equally; the flag adds 1 when true and 0 when false.
            result = 31 * result + if (areStripeRequirementsMet) 1 else 0
            return result
        }
    }

    data class SpotifyPayoutsDashboard(val dashboardUrl: String) : WalletCupCtaType()

    class AnalyticsDeeplink : WalletCupCtaType() {
        /**
         * Fixed per class, not passed in, so it cannot vary between instances.
         */
        val deeplinkUrl: String = "https://podcasters.spotify.com/pod/analytics/earnings"

        override fun toString(): String {
            return "AnalyticsDeeplink(deeplinkUrl=$deeplinkUrl)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnalyticsDeeplink) return false
            return deeplinkUrl == other.deeplinkUrl
        }

        override fun hashCode(): Int {
            return deeplinkUrl.hashCode()
        }
    }
}
