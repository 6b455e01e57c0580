/*
 * Derives a sunset state from either a nullable wallet state or a money UI state.
 */
package anchor.view.myprofile.money.common

import anchor.view.myprofile.money.MoneyUiState

interface GetMonetizationSunsetStateUseCase {
    operator fun invoke(walletState: WalletState?): MonetizationSunsetState
    operator fun invoke(moneyUiState: MoneyUiState): MonetizationSunsetState
}
