/*
 * Request body naming the user cashing out and whether the payout is instant.
 */
package anchor.api

data class CashOutRequest(val userId: Int, val isInstantPayout: Boolean)
