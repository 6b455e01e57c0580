/*
 * A Mobius coroutine effect handler that casts every effect to PodcastRequest, loads it through
 * the processor and sends the result on the output channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class EffectHandlerImpl(private val processor: MixedHandler2) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any> {

    override suspend fun a(effect: Any?, output: SendChannel<Any>) {
        val request = effect as PodcastRequest
        val result = processor.loadPodcast(request)
        output.send(result)
    }
}
