/*
 * Paywall status for display; the error flag and message default to null.
 */
package anchor.view.myprofile.money.subscriptions

data class PaidSubscriptionUiModel(
    val isActive: Boolean,
    val isPaywallsDisabled: Boolean,
    val disableOnDate: String,
    val isError: Boolean? = null,
    val errorMessage: String? = null
)
