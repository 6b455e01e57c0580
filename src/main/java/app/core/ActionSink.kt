/*
 * A Mobius coroutine effect handler that ignores the incoming effect and sends the provider's next
 * value into the given channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ActionSink(
    private val provider: ActionProvider
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any?> {

    override suspend fun a(o: Any?, effect: SendChannel<Any?>) {
        effect.send(provider.next())
        return Unit
    }
}
