/*
 * Earning with a currency, a long value and an error flag; EMPTY and ERROR differ only in isError.
 */
package anchor.view.analytics.model

data class RevenueEarning(
    override val currency: String,
    override val value: Long,
    val isError: Boolean,
) : Earning {
    companion object {
        val EMPTY = RevenueEarning("", 0, false)
        val ERROR = RevenueEarning("", 0, true)
    }
}
