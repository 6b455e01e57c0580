/*
 * Opens the commerce onboarding page for host-read ads. It fetches an onboarding URL for
 * AdProduct.HostReadAds. If the screen was in Continue and the URL is non-empty, it writes a
 * CommerceOnBoardingPage dialog into that state and sets requiresAccountLinking.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.MonetizationDialogState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import kotlinx.coroutines.flow.update

class MoneyViewModelHandleSetupPayoutsClickForHostReadAds1(private val viewModel: MoneyViewModel) {

    suspend operator fun invoke() {
        // guard that we are calling setup payouts from a valid state
        val currentUiState = viewModel.mutableUiState.value
        val currentState = currentUiState.hostReadAdsState as? HostReadAdsState.Continue
        // The URL is fetched before the Continue check, so the use case runs even when the state
        // is not Continue. An empty URL leaves the state unchanged.
        val onboardingUrl = viewModel.commerceOnBoardingInitiateUrlUseCase(AdProduct.HostReadAds) as String
        if (currentState != null && onboardingUrl.isNotEmpty()) {
            // Copies the latest Continue state, so host-read ads changes made during the
            // suspending call are kept.
            viewModel.mutableUiState.update {
                // If the state left Continue in the meantime, the state is returned as is and no
                // dialog is set.
                val latestState = it.hostReadAdsState as? HostReadAdsState.Continue ?: return@update it
                it.copy(
                    hostReadAdsState = latestState.copy(
                        dialogState = MonetizationDialogState.CommerceOnBoardingPage(
                            onboardingUrl = onboardingUrl,
                            product = AdProduct.HostReadAds
                        ),
                        requiresAccountLinking = true
                    )
                )
            }
        }
    }
}
