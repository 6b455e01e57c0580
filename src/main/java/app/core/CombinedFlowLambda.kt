/*
 * Builds an EpisodeRepository from the environment and runs a CombinedFlowBlock through
 * ContextServiceKt.runInContext with that environment. The block holds the scope, effect sink,
 * both providers, the renderer and the repository.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CombinedFlowLambda(scopeValue: CoroutineScope, environment: BaseMarker2, effectSink: Function3<Any?, Any?, Any?, Any?>, stateProvider: CallbackInvoker, eventProvider: CallbackInvoker, renderer: Function1<Any?, Any?>): Unit {
    val repository = EpisodeRepository(environment)
    // block body runs inside runInContext
    val block = CombinedFlowBlock(scopeValue, effectSink, stateProvider, eventProvider, renderer, repository, null)
    ContextServiceKt.runInContext(environment, block)
}
