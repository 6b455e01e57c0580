/*
 * Holds the money tab's monetization state, one field per product. Each product field is nullable
 * except the sunset state, which is always present. The companion's loadingState puts every field
 * into its Loading variant, so the screen can start from one uniform loading snapshot.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.MonetizationSunsetState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState

/**
 * A null product field is not the same as Loading, but isMonetizationActive treats both as
 * inactive.
 */
data class MoneyUiState(
  val hostReadAds: HostReadAdsState?,
  val automatedAdsState: AutomatedAdsState?,
  val walletState: WalletState?,
  val paidSubscriptionState: PaidSubscriptionState?,
  val listenerSupport: ListenerSupportState?,
  val monetizationSunsetState: MonetizationSunsetState,
) {

  companion object {
    /**
     * One shared instance; because this is a data class, later states can be derived with copy
     * without changing it.
     */
    internal val loadingState =
      MoneyUiState(
        hostReadAds = HostReadAdsState.Loading,
        automatedAdsState = AutomatedAdsState.Loading,
        walletState = WalletState.Loading,
        paidSubscriptionState = PaidSubscriptionState.PaidSubscriptionLoadingState,
        listenerSupport = ListenerSupportState.ListenerSupportLoadingState,
        monetizationSunsetState = MonetizationSunsetState.Loading,
      )
  }
}
