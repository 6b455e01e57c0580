/*
 * Decides whether any monetization product counts as active. It checks host-read ads, then
 * automated ads, then paid subscriptions, and returns true on the first match. Wallet, listener
 * support and sunset states are never consulted.
 */
@file:JvmName("MoneyUiStateKt")

package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState

internal fun MoneyUiState.isMonetizationActive(): Boolean {
  val isHostReadAdsMonetizationActive =
    when (val state = hostReadAds) {
      is HostReadAdsState.Activated,
      is HostReadAdsState.MegaphoneActivation -> true
      else -> false
    }
  if (isHostReadAdsMonetizationActive) {
    return true
  }

  // A pending automated-ads state counts as active, just as megaphone activation does for
  // host-read ads.
  val isAutomatedAdsMonetizationActive =
    when (val state = automatedAdsState) {
      is AutomatedAdsState.Activated,
      is AutomatedAdsState.PendingState -> true
      else -> false
    }
  if (isAutomatedAdsMonetizationActive) {
    return true
  }

  val isPaidSubscriptionsMonetizationActive =
    when (val state = paidSubscriptionState) {
      is PaidSubscriptionState.PaidSubscriptionDataReceivedState -> {
        // Only the received-data state is inspected, and its isActive flag decides, so a loading
        // or null subscription state yields false.
        state.uiModel.isActive
      }
      else -> false
    }
  if (isPaidSubscriptionsMonetizationActive) {
    return true
  }

  return false
}
