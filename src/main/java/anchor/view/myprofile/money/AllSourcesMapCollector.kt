/*
 * Wraps a downstream collector and, for each UI state, recomputes the monetization sunset state
 * from it before passing a copy on.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.common.MonetizationSunsetState
import kotlinx.coroutines.flow.FlowCollector

internal class AllSourcesMapCollector(
    private val collector: FlowCollector<MoneyUiState>,
    private val viewModel: MoneyViewModel
) : FlowCollector<MoneyUiState> {

    override suspend fun emit(value: MoneyUiState) {
        val newMonetizationSunsetState: MonetizationSunsetState =
            viewModel.monetizationSunsetStateUseCase(value)
        // emit suspends until downstream has handled the value, so states keep their arrival
        // order.
        collector.emit(
            value.copy(
                monetizationSunsetState = newMonetizationSunsetState
            )
        )
    }

}
