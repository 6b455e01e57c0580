/*
 * Handles each ObserveState effect by asking the source for a flow of events and forwarding every
 * emitted event to the output; the call suspends until that flow completes.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

internal class FlowEffectHandler(private val source: FlowSource) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<ClipEffect.ObserveState, ClipEvent> {

    override suspend fun a(effect: ClipEffect.ObserveState, output: Consumer<ClipEvent>) {
        val states = source.getState(effect)
        states.collect { output.accept(it) }
    }
}
