/*
 * A Mobius coroutine effect handler that casts the payload to TextRun, runs its text through the
 * holder and sends the result downstream.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class PayloadEffectHandler(private val handler: MultiRoleHolder) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    override suspend fun a(payload: Any, target: SendChannel<Any>) {
        // A payload of any other type throws ClassCastException here.
        val effect = payload as TextRun
        val result = handler.runSuspendEffect(effect.text)
        // send suspends until the channel accepts the result.
        target.send(result)
    }
}
