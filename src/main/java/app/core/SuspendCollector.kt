package app.core

import kotlinx.coroutines.flow.Flow as SuspendSource
import kotlinx.coroutines.flow.FlowCollector as SuspendTarget

/**
 * Pairs a [SuspendSource] (upstream) with a [SuspendTarget] (downstream)
 * so the pipeline can be run as a single suspend call.
 */
class SuspendCollector<T:Any>(private val source: SuspendSource<T>, private val target: SuspendTarget<T>) {

    /** Suspends until everything from [source] has been delivered to [target]. */
    suspend fun collect() {
        // Exceptions from source.collect are not caught here; they reach the caller.
        source.collect(target)
    }
}
