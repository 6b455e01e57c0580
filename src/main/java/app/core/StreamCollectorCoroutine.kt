/*
 * Collects the flow held by mapperWrapper's stateHolder using a SwitchingFlowCollector, suspending
 * until that flow completes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class StreamCollectorCoroutine(
    private val mapperWrapper: Stateful
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A fresh counter on each invocation, so counts never carry over between runs.
        val counter = MutableInt()
        val flow = mapperWrapper.stateHolder.flow
        val collector = SwitchingFlowCollector(25, counter, mapperWrapper)
        flow.collect(collector)
    }
}
