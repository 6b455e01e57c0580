/*
 * Groups a payment source's name, currency and three balances counted in cents.
 */
package anchor.view.myprofile.money.common

data class SourcePaymentUiData(
    val name: String,
    val currency: String,
    val allTimeTotalCents: Int,
    val currentBalanceCents: Int,
    val pendingBalanceCents: Int
)
