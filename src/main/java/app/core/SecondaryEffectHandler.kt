package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SecondaryEffectHandler(
    val processor: EpisodeActionHandler
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(
        effect: Any?,
        eventConsumer: ErrorTransformer
    ) {
        // Throws ClassCastException for any effect that is not a CommentsEnabledRequest.
        val episodeStatusEnum = effect as CommentsEnabledRequest
        val result = processor.updateCommentsEnabled(episodeStatusEnum)
        eventConsumer.recoverSuspend(result)
    }
}
