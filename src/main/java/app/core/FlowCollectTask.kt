package app.core

class FlowCollectTask(private val viewModel: HeaderPresenter) {
    /**
     * Suspends for as long as collection runs; cancel the caller to stop.
     */
    suspend fun run() {
        val flow = viewModel.headerState.flow
        val collector = HeaderCollector(viewModel, 1)
        // Collects until cancelled; the flow never completes.
        flow.collect(EpisodeStateMapper(collector, 5))
    }
}
