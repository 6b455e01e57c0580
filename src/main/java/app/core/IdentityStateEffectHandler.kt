/*
 * Mobius effect handler that answers each NamedKey4 effect by querying the service with the
 * effect's name and sending the result back through the callback channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class IdentityStateEffectHandler(
    private val service: MultiRoleHolder
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<NamedKey4, Any> {

    override suspend fun a(effect: NamedKey4, callback: SendChannel<Any>) {
        val result = service.queryBoolean(effect.name)
        callback.send(result)
    }
}
