/*
 * Handles a push action effect by building a chain of flows around it and collecting that chain
 * into the Mobius callback channel. The chain is assembled from the inside out: an action block, a
 * block flow, a switchable flow and then an operator flow.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ActionEffectHandler2(val delegate: PushActionHandler) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {
    override suspend fun a(input: Any, callback: SendChannel<Any>) {
        // The cast throws ClassCastException for any input that is not a PushActionEffect.
        val effect: PushActionEffect = input as PushActionEffect
        val actionBlock: PushActionBlock = PushActionBlock(delegate, effect, null)
        val blockFlow: BlockFlow = BlockFlow(actionBlock)
        val switchableFlow: SwitchableFlow = SwitchableFlow(blockFlow, delegate, effect, 6)
        val operator: PushActionOperator = PushActionOperator(effect, null, 2)
        val operatorFlow: OperatorFlow = OperatorFlow(switchableFlow, operator)
        val collector: ForwardingCollector = ForwardingCollector(callback, 16)
        // Nothing in the chain runs until this collect call.
        operatorFlow.collect(collector)
    }
}
