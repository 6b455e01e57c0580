/*
 * Adapts an EffectSource to a coroutine effect handler: each request runs delegate.load inside a
 * child scope, and the result is sent downstream.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.coroutineScope

class CoroutineEffectHandler2(val delegate: EffectSource) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any?> {

    override suspend fun a(request: Any, effect: SendChannel<Any?>) {
        val result = coroutineScope { delegate.load() }
        effect.send(result)
    }
}
