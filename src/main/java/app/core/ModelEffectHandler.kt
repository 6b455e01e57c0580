/*
 * Runs a Model effect as a chain of flows: a load-state block over stateHolder feeds a model flow
 * operator, and an EffectCollector wrapping output collects the result.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ModelEffectHandler(private val stateHolder: BaseWriter) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(input: Any, output: SendChannel<Any?>) {
        // Any input that is not a Model fails this cast.
        input as Model
        val source = BlockFlow(LoadStateBlock(stateHolder, input, null))
        val modelFlow = ModelFlowOperator(source, stateHolder, input, 1)
        BlockOperatorFlow(modelFlow, ModelBlock(input, null, 1)).collect(EffectCollector(output, 8))
    }
}
