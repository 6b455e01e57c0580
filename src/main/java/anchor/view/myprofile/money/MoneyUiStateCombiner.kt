/*
 * Builds one MoneyUiState from the four per-product states passed to each call and the wallet
 * state fixed at construction. The monetization sunset state is set to Loading on every call,
 * whatever the inputs are.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.MonetizationSunsetState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState

class MoneyUiStateCombiner(
    private val walletState: WalletState
) {
    suspend operator fun invoke(
        paidSubscriptionState: PaidSubscriptionState,
        listenerSupportState: ListenerSupportState,
        hostReadAdsState: HostReadAdsState,
        automatedAdsState: AutomatedAdsState
    ): MoneyUiState =
        MoneyUiState(
            automatedAdsState = automatedAdsState,
            monetizationSunsetState = MonetizationSunsetState.Loading,
            walletState = walletState,
            hostReadAds = hostReadAdsState,
            listenerSupport = listenerSupportState,
            paidSubscriptionState = paidSubscriptionState
        )
}
