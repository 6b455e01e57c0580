package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class DelegatingEffectHandler2(
    private val owner: EpisodeCommentsEffectHandler,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<CacheKey10, EpisodeCommentsEvent> {

    override suspend fun a(
        effect: CacheKey10,
        callback: SendChannel<EpisodeCommentsEvent>,
    ) {
        // The owner computes the filter update; this handler only passes it to send.
        callback.send(owner.updateCommentFilter(effect))
    }
}
