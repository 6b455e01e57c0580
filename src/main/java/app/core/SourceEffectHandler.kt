/*
 * Handles each ClipsEvent effect by layering flows: a SourceFlow over source and the effect, then
 * TransformFlow, SwitchIfEmptyFlow, and BufferedFlow. The result is collected into
 * EventForwardingCollector, which is given the events channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SourceEffectHandler(
    private val source: PushActionHandler,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<ClipsEvent, ClipsInfo> {

    override suspend fun a(
        effect: ClipsEvent,
        events: SendChannel<ClipsInfo>,
    ) {
        val sourceFlow = SourceFlow(source, effect, null)
        val transformFlow = TransformFlow(sourceFlow)
        val switchedFlow = SwitchIfEmptyFlow(transformFlow, source, effect, 7)
        val bufferedFlow = BufferedFlow(switchedFlow, DefaultTransform(3, null, 2))
        // collect suspends until the flow completes, so one call handles one effect to the end.
        bufferedFlow.collect(EventForwardingCollector(events, 14))
    }
}
