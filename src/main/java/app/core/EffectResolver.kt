/*
 * Resolves effect requests into a wrapped value or an error token.
 */
package app.core

object EffectResolver {

    suspend fun awaitResult(
        repository: CommentsRepository,
        request: EffectRequest
    ): Any {
        // Only SuspendEffectRequest is dispatched, and every other request type falls through to
        // the error branch.
        val result = if (request !is SuspendEffectRequest) {
            null
        } else {
            val dispatcher = Dispatcher4(27, repository)
            val effectKey = request.key as EffectKey
            val effectResult = dispatcher.runSuspendEffect(effectKey, request.payload)
            effectResult as EffectResult?
        }

        // A null dispatcher result and an unsupported request type both end as
        // TokenHolder("Unknown error").
        return if (result != null) {
            WrappedValue5(result)
        } else {
            TokenHolder("Unknown error")
        }
    }
}
