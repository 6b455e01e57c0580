/*
 * Adapts an EffectProcessor to a Mobius coroutine effect handler. Each incoming value is cast to
 * ProcessRequest and processed, and the result is sent back as an event.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class CoroutineEffectHandler(
        @JvmField val delegate: EffectProcessor,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {

    override suspend fun a(event: Any, eventSent: EventSender<Any>) {
        val result = delegate.process(event as ProcessRequest)
        eventSent.send(result)
    }
}
