package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SuspendingEffectHandler2(val delegate: PushPreferencesRepository) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {
    override suspend fun a(input: Any, callback: SendChannel<Any>) {
        // The cast throws ClassCastException for any input that is not a PushPreferencesEffect.
        val effect: PushPreferencesEffect = input as PushPreferencesEffect
        val result = delegate.fetchPushPreferences()
        // The fetch result is passed on through the callback.
        callback.send(result)
    }
}
