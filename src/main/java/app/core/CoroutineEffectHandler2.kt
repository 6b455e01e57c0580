package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.coroutineScope

class CoroutineEffectHandler2(val delegate: EffectSource) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(request: Any, effect: Effect) {
        // coroutineScope waits for every child started by load before anything is sent; a failure
        // sends nothing.
        val result = coroutineScope { delegate.load() }
        effect.send(result)
    }
}
