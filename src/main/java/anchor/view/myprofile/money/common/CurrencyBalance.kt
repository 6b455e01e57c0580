/*
 * An amount paired with its currency string; value may be any Number subtype.
 */
package anchor.view.myprofile.money.common

data class CurrencyBalance(
    val value: Number,
    val currency: String
)
