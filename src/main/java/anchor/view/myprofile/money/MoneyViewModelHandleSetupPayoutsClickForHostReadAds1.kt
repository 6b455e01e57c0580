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
        // Runs before the guard, so the URL is fetched even when nothing will change; a null or
        // non-String result throws here.
        val onboardingUrl = viewModel.commerceOnBoardingInitiateUrlUseCase(AdProduct.HostReadAds) as String
        if (currentState != null && onboardingUrl.isNotEmpty()) {
            // Copies the Continue state read before the suspending call, so host-read ads changes
            // made in the meantime are replaced.
            viewModel.mutableUiState.update {
                it.copy(
                    hostReadAdsState = currentState.copy(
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
