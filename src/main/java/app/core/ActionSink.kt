package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ActionSink(
    private val provider: ActionProvider
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Effect> {

    override suspend fun a(o: Any?, effect: Effect): Any? {
        // Each call passes the provider's next value to the effect. Always returns Unit.
        effect.accept(provider.next())
        return Unit
    }
}
