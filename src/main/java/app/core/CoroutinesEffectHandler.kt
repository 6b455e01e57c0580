/*
 * Adapts ActionEffectHandler to a Mobius coroutines effect handler: each call runs
 * sendEmailVerification and sends its result to the event channel, ignoring the effect's contents.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

internal class CoroutinesEffectHandler(private val delegate: ActionEffectHandler) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<EffectRequest, SendChannel<Any>, RequestEvent> {
    override suspend fun a(effect: EffectRequest, eventDispatcher: SendChannel<Any>) {
        val command = delegate.sendEmailVerification()
        eventDispatcher.send(command)
    }
}
