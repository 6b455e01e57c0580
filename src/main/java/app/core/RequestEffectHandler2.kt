/*
 * Handles EnqueueEpisodeCandidate effects by requesting episode info from the datasource and
 * sending the result as one event, without catching failures.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.channels.SendChannel

class RequestEffectHandler2(private val datasource: Datasource) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<EnqueueEpisodeCandidate, Any> {
    override suspend fun a(effect: EnqueueEpisodeCandidate, eventsChannel: SendChannel<Any>) {
            eventsChannel.send(datasource.requestEpisodeInfo(effect))
    }
}
