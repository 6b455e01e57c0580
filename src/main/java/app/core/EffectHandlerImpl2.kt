/*
 * A Mobius coroutine effect handler that ignores the effect and sends the loader's result as the
 * next event.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class EffectHandlerImpl2(
    private val loader: EffectLoader
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any?> {

    override suspend fun a(o: Any?, effect: SendChannel<Any?>) {
        effect.send(loader.load())
        return Unit
    }
}
