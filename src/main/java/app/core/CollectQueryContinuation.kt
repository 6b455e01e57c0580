/*
 * Runs the initializer first, then collects the session query for filter.value into the collector
 * through QueryCollector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DispatchingHandler.streamSessionQuery(
    filter: Filter,
    collector: FlowCollector<Any?>,
) {
    initializer.ensureInitialized()
    QueryFlow(SessionQueryFlow(sdk, filter.value)).collect(
        QueryCollector(this, collector, 1),
    )
}
