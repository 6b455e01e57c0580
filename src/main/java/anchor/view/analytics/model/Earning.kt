package anchor.view.analytics.model

/**
 * A contract for an amount, held as a Long, paired with a currency string.
 */
interface Earning {
    val value: Long
    val currency: String
}
