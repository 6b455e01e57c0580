package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class EffectHandlerImpl2(
    private val loader: EffectLoader
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Effect> {

    override suspend fun a(o: Any?, effect: Effect): Any? {
        // Loads, then passes the result to the effect. Always returns Unit.
        effect.accept(loader.load())
        return Unit
    }
}
