package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class RequestEffectHandler(
    private val processor: RequestProcessor
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<RequestParams, ScrollState> {

    override suspend fun a(request: RequestParams, consumer: ErrorTransformer) {
        // Only index and payload go to the processor, and its result goes to the consumer.
        consumer.recoverSuspend(
            processor.process(request.index, request.payload)
        )
    }

}
