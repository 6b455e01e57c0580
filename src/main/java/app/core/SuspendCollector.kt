package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs a [Flow] (upstream) with a [FlowCollector] (downstream)
 * so the pipeline can be run as a single suspend call.
 */
class SuspendCollector<T:Any>(private val source: Flow<T>, private val target: FlowCollector<T>) {

    /** Suspends until everything from [source] has been delivered to [target]. */
    suspend fun collect() {
        // Exceptions from source.collect are not caught here; they reach the caller.
        source.collect(target)
    }
}
