package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class IdentityStateEffectHandler(
    private val service: MultiRoleHolder
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(effect: NamedKey4, callback: ErrorTransformer) {
        // The flag is looked up by the effect's name and passed straight to the callback, with no
        // error handling here.
        val result = service.queryBoolean(effect.name)
        callback.recoverSuspend(result)
    }
}
