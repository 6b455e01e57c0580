package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SuspendEffectHandler(
    private val delegate: EpisodeCommentsEffectHandler
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<CommentRequest, EpisodeCommentsEvent> {

    override suspend fun a(request: CommentRequest, consumer: ErrorTransformer) {
        // The single-comment fetch completes first, and only then is its result handed to the
        // consumer.
        consumer.recoverSuspend(delegate.fetchSingleComment(request))
    }
}
