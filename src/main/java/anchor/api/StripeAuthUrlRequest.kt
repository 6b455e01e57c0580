/*
 * Carries a user id, product and dashboard-only flag, and the platform defaults to "Android".
 */
package anchor.api

data class StripeAuthUrlRequest(
    val userId: Int,
    val platform: String = "Android",
    val product: String,
    val isDashboardOnly: Boolean
)
