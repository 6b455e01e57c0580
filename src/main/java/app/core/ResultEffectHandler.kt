/*
 * Mobius effect handler that passes each effect to resultSink.handleNewPoll and sends the returned
 * value to the sink.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ResultEffectHandler(val resultSink: PollEffects) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any> {
    suspend override fun a(effect: Any?, sink: SendChannel<Any>) {
        // An effect that is not a ScopedKey2 throws ClassCastException here, and nothing is sent.
        val result = resultSink.handleNewPoll(effect as ScopedKey2)
        sink.send(result)
    }
}
