package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

/**
 * Effect handler that asks whether episode comments are enabled
 * and routes the result through SendChannel<Any>.
 */
class DispatchEffectHandler(val delegate: EpisodeCommentsEffectHandler) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {
    override suspend fun a(input: Any, callback: SendChannel<Any>) {
        // The cast throws ClassCastException for any input that is not a CommentsEnabledEffect.
        val effect = input as CommentsEnabledEffect
        val result = delegate.fetchCommentsEnabled()
        // The fetch result is passed on through the callback.
        callback.send(result)
    }
}
