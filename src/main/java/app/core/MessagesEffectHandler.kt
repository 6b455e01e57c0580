/*
 * Handles FlowMessage effects by loading all messages for the effect, mapping them to one event
 * and sending that event.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MessagesEffectHandler(private val messagesDao: MessagesDao) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<FlowMessage, Any> {
    override suspend fun a(effect: FlowMessage, eventsChannel: SendChannel<Any>) {
        flow { emit(messagesDao.allMessages(effect)) }
            .map { messagesDao.toEvent(it, effect) }
            .catch { }
            .collect {
                eventsChannel.send(it)
            }
    }
}
