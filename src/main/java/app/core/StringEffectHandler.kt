/*
 * Handles StringEvent effects by having skipService generate a thumbnail from the effect's
 * payload, then sends the result as one event.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.channels.SendChannel

class StringEffectHandler(private val skipService: SkipService) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<StringEvent, Any> {
    override suspend fun a(effect: StringEvent, eventsChannel: SendChannel<Any>) {
        eventsChannel.send(skipService.generateThumbnail(effect.payload))
    }
}
