/*
 * Passes each SendCommentBlockEffect to the comments handler's sendCommentBlock and forwards its
 * result to the output, with no error handling of its own.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class DelegatingEffectHandler4(
    private val delegate: EpisodeCommentsEffectHandler
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(effect: SendCommentBlockEffect, output: ActionEffect) {
        val result = delegate.sendCommentBlock(effect)
        output.recoverSuspend(result)
    }
}
