/*
 * Mobius effect handler that turns each auth effect into an event. The processor handles the
 * request and the returned result is sent to the loop.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class DelegatingEffectHandler3(
    val processor: TaggedWrapper
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any> {

    override suspend fun a(
        effect: Any?,
        eventConsumer: SendChannel<Any>
    ) {
        // The cast throws ClassCastException if any other effect type is routed to this handler.
        val request = effect as NameKey2
        val result = processor.handleAuthRequest(request)
        eventConsumer.send(result)
    }
}
