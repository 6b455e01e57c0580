/*
 * Converts a nullable total balance into a CurrencyBalance, mapping null to zero in USD.
 */
@file:JvmName("WalletCupKt")

package anchor.view.myprofile.money.common

import anchor.api.model.sponsorships.V5TotalBalance

internal fun V5TotalBalance?.toCurrencyBalance(): CurrencyBalance {
    return this?.let { CurrencyBalance(it.amount, it.currency) } ?: CurrencyBalance(0, "USD")
}
