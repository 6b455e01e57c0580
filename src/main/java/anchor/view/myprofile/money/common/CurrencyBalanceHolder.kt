/*
 * A primary balance plus an optional second balance, which is null when absent.
 */
package anchor.view.myprofile.money.common

data class CurrencyBalanceHolder(
    val currencyBalance: CurrencyBalance,
    val secondCurrencyBalance: CurrencyBalance?
)
