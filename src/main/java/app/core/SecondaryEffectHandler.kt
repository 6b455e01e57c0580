/*
 * Mobius effect handler that casts each effect to CommentsEnabledRequest. It asks the processor to
 * update the comments-enabled setting and sends the returned event to the loop.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class SecondaryEffectHandler(
    val processor: EpisodeActionHandler
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any> {

    override suspend fun a(
        effect: Any?,
        eventConsumer: SendChannel<Any>
    ) {
        // Any other effect type routed here makes the cast throw ClassCastException.
        val episodeStatusEnum = effect as CommentsEnabledRequest
        val result = processor.updateCommentsEnabled(episodeStatusEnum)
        eventConsumer.send(result)
    }
}
