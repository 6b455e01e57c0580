/*
 * Wraps the store state in an EffectPayload and dispatches it through EffectDispatcher.
 */
package app.core

suspend fun effectCoroutine(scope: VideoController, store: StoreState) {
    val videoSpec = EffectPayload(1)
    videoSpec.state = store
    EffectDispatcher.dispatch(scope, null, videoSpec, 7)
}
