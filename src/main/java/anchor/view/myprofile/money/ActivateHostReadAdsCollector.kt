/*
 * Collects host-read ads states and stores each one in the view model's shared UI state.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ActivateHostReadAdsCollector(private val viewModel: MoneyViewModel) :
    FlowCollector<HostReadAdsState> {

    override suspend fun emit(value: HostReadAdsState) {
        // The copy keeps every other section of the previous state as it was, and only the
        // host-read ads section changes.
        viewModel.mutableUiState.update { previous: MoneyUiState ->
            previous.copy(
                hostReadAdsState = value
            )
        }
    }

}
