/*
 * Stores each complete UI state in the view model and replaces all six sections at once.
 */
package anchor.view.myprofile.money

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class GetMoneyUiStateCollector(private val viewModel: MoneyViewModel) :
    FlowCollector<MoneyUiState> {

    override suspend fun emit(value: MoneyUiState) {
        // The lambda ignores the previous state. update may run it again if another writer changes
        // the state at the same time, so it should have no side effects.
        viewModel.mutableUiState.update {
            MoneyUiState.create(
                hostReadAdsState = value.hostReadAdsState,
                automatedAdsState = value.automatedAdsState,
                walletState = value.walletState,
                paidSubscriptionState = value.paidSubscriptionState,
                listenerSupportState = value.listenerSupportState,
                monetizationSunsetState = value.monetizationSunsetState
            )
        }
    }

}
