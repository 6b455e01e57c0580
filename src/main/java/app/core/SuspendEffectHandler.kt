/*
 * Mobius effect handler that answers each CommentRequest by fetching one comment through the
 * delegate and sending the result to the consumer channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SuspendEffectHandler(
    private val delegate: EpisodeCommentsEffectHandler
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<CommentRequest, EpisodeCommentsEvent> {

    override suspend fun a(request: CommentRequest, consumer: SendChannel<Any>) {
        consumer.send(delegate.fetchSingleComment(request))
    }
}
