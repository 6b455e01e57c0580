package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class DelegatingEffectHandler2(
    private val owner: EpisodeCommentsEffectHandler,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<CacheKey10, EpisodeCommentsEvent> {

    override suspend fun a(
        effect: CacheKey10,
        callback: ErrorTransformer<EpisodeCommentsEvent>,
    ) {
        // The owner computes the filter update; this handler only passes it to recoverSuspend.
        callback.recoverSuspend(owner.updateCommentFilter(effect))
    }
}
