package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/** Requests a frame for [consumer] repeatedly while the scope is active. */
class ActiveLoopEffect(
    private val consumer: FrameOwner,
) {
    suspend fun run(scope: CoroutineScope) {
        // The offset is read once, so every frame request in the loop carries the same value.
        val offset = scope.coroutineContext.readFloat()
        while (scope.isScopeActive()) {
            val request = FrameRequest(1)
            request.owner = consumer
            request.offset = offset
            // The frame clock comes from the calling coroutine's context, not from scope.
            coroutineContext.frameClock().withFrame(request)
        }
    }
}
