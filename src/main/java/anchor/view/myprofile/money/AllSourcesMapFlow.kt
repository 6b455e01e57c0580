/*
 * A cold flow that yields upstream UI states with a refreshed sunset state; each collect
 * subscribes upstream anew.
 */
package anchor.view.myprofile.money

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllSourcesMapFlow(
    private val upstream: Flow<MoneyUiState>,
    private val viewModel: MoneyViewModel
) : Flow<MoneyUiState> {

    override suspend fun collect(collector: FlowCollector<MoneyUiState>) {
        upstream.collect(AllSourcesMapCollector(collector, viewModel))
    }

}
