/*
 * Waits for the store's producer to emit a value after its first one, and hands that single value
 * to an EffectEmitter.
 */
package app.core

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take

suspend fun flowCollectCoroutine2(scope: Store2) {
    val flowCollectorTuple48Elements = ActionRunner2(0)
    flowCollectorTuple48Elements.viewModel = scope
    val producer = flowCollectorTuple48Elements
    val source = StateFlows.fromProducer(producer)
    // drop(1) discards the first emission; take(1) then ends collection after one more.
    val dropped = source.drop(1)
    val taken = dropped.take(1)
    val emitter = EffectEmitter(14, scope)
    taken.collect(emitter)
}
