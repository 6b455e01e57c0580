/*
 * Reads the IdentityManager from stateHolder's lazy state and exposes its identityState as a
 * read-only StateFlow. It passes that flow through two SwitchingFlow stages and collects the
 * results with an EffectEmitter bound to stateScope.
 */
package app.core

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun StateCollectLambda(stateScope: CoroutineScope, stateHolder: StateHolder) {
    val lazyState = stateHolder.lazyState
    val currentState = lazyState.value as IdentityManager
    val identityState = currentState.identityState
    val playback = identityState.asStateFlow()
    val switching = SwitchingFlow(playback, 2)
    // distinctUntilChanged drops a value equal to the one before it, so the emitter sees each
    // change only once.
    val flow = SwitchingFlow2(13, switching).distinctUntilChanged()
    val collector = EffectEmitter(stateScope, stateHolder)
    flow.collect(collector)
}
