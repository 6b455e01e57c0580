/*
 * Collects the tracker's session source as a state flow and passes it through two switching
 * stages. Consecutive duplicate values are dropped, and each remaining value goes to an
 * EffectEmitter bound to the sink.
 */
package app.core

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ClipsFlowCollector(
    private val source: RemoteConfigService,
    private val sink: ContentSource
) : SuspendLambda {

    override suspend fun invokeSuspend(): Any? {
        val sessionSource = source.tracker.sessionSource
        val playback = sessionSource.asStateFlow()
        val switching = SwitchingFlow(playback, 1)
        val flow = SwitchingFlow2(7, switching).distinctUntilChanged()
        // Suspends until the upstream flow completes or is cancelled.
        flow.collect(EffectEmitter(7, sink))
        return Unit
    }
}
