/*
 * Mobius effect handler that processes the index and payload of each RequestParams effect and
 * sends the result to the consumer channel; send suspends while the channel is full.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class RequestEffectHandler(
    private val processor: RequestProcessor
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<RequestParams, ScrollState> {

    override suspend fun a(request: RequestParams, consumer: SendChannel<Any>) {
        consumer.send(
            processor.process(request.index, request.payload)
        )
    }

}
