package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SuspendingEffectHandler2(val delegate: PreferencesRepository) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {
    override suspend fun a(input: Any, callback: SendChannel<Any>) {
        // The cast throws ClassCastException for any input that is not a PreferencesEffect.
        val effect: PreferencesEffect = input as PreferencesEffect
        val result = delegate.fetchPushPreferences()
        // The fetch result is passed on through the callback.
        callback.send(result)
    }
}
