/*
 * Collects the source state's wrapped update flow through an UpdateCollector.
 */
package app.core

suspend fun collectFlowCoroutine(source: UpdatesSource) {
    val innerFlow = source.state.updates
    val filteredFlow = UpdatesFlow(innerFlow)

    collectFirstMatch(
        FlowAdapter(filteredFlow, 0),
        UpdateCollector(source, null)
    )
}
