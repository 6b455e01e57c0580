/*
 * Casts each incoming effect to EffectState, which throws for any other type, then fetches a value
 * from the stored context element and sends it to the output channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class CoroutineEffectHandler4 internal constructor(
    private val store2: ContextElement
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any?, Any> {


    override suspend fun a(effect: Any?, output: SendChannel<Any>) {
        effect as EffectState
        val result = store2.fetch()
        output.send(result)
    }
}
