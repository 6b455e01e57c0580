/*
 * Mobius effect handler that turns a ClipEffect into a BlockFlow over a ClipFlowBlock for its
 * clipId. It collects that flow into an ErrorCollector that writes to the sink.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SearchEffectHandler(val handlerBuilder: ExistingClipLoader) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any> {
    suspend override fun a(effect: Any?, sink: SendChannel<Any>) {
        val clipEffect = effect as ClipEffect
        val clipId = clipEffect.clipId
        val block = ClipFlowBlock(clipId, handlerBuilder, null)
        val flow = BlockFlow(block)
        val collector = ErrorCollector(sink, 6)
        // collect suspends until the flow finishes, so this handler returns only after every
        // emission has passed through the collector.
        flow.collect(collector)
        return
    }
}
