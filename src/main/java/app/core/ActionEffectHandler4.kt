/*
 * Handles a poll-details effect: casts it to LoadPollDetails, fetches the details through the
 * delegating handler, then sends the result to the output channel.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.channels.SendChannel

class ActionEffectHandler4(@JvmField val handler: DelegatingHandler3) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {

    override suspend fun a(effect: Any, effect7: SendChannel<Any>) {
        val result = handler.fetchPollDetails(effect as LoadPollDetails)
        effect7.send(result)
    }
}
