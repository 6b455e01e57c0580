/*
 * Handles an effect by streaming values built from the held layer and the current model, produced
 * upstream on MainContext.dispatcher, into a collector bound to that effect; a suspends until that
 * flow completes.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class EffectHandlerAdapter3(
    val handler: LayerHolder,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(model: Any?, effect: Effect) {
        val state = model as StateAccumulator
        val layer = handler
        val producer = LayerFlowProducer(layer, state, null)
        val source = BlockFlow(producer)
        val defaultDispatcher = AppDispatchers.defaultDispatcher
        val flow = FlowOps.flowOnContext(source, MainContext.dispatcher)
        val collector = ForwardingCollector(effect, 22)
        flow.collect(collector)
    }
}
