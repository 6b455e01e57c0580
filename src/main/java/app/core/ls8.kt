/*
 * Handles a StateRef effect by passing it to the store's switchShow and emitting the single
 * returned Action to the output.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ActionEffectHandler(
    private val store: CuratedStore,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<StateRef, Action> {
    override suspend fun a(effect: StateRef, output: Consumer<Action>) {
        output.accept(
            store.switchShow(effect)
        )
    }
}
