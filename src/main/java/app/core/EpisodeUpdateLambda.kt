/*
 * Coroutine body that posts an episode update payload over HTTP on the shared IO dispatcher, then
 * turns the raw result into a typed one. A success has its string body decoded into
 * EpisodeUpdateResult with the settings' JSON codec; a failure passes through unchanged.
 */
package app.core
import kotlinx.coroutines.CoroutineScope


class EpisodeUpdateLambda(
    @JvmField val settings: DebugSettings,
    @JvmField val payload: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val settings = this.settings
        DispatcherDefaults.primary
        val dispatcher = IoDispatchers.shared
        val payload = this.payload
        val result = Scopes.runOn(
            dispatcher,
            HttpRequestCall(
                "https://podcasters-mobile.example/podcast-episodes-view/v1/episodes/update",
                3,
                payload,
                settings,
                null,
            ),
        ) as ApiResult
        if (result is ApiSuccess<*>) {
            try {
                val codec: TextCodec = settings.json as JsonCodec
                val serializer = EpisodeUpdateResult.serializer()
                val decoded = codec.decode(result.body as String, serializer)
                val status = result.status
                val headers = result.headers
                return ApiSuccess(status, decoded, headers)
            } catch (e: Exception) {
                // A decode error becomes an ApiFailure that keeps the original status and raw
                // body, so callers still see what the server sent.
                val message = ErrorText.describe(e, StringBuilder("Failed to decode response: "))
                val status = result.status
                val body = result.body as String?
                return ApiFailure(message, status, body)
            }
        }
        // Only success and failure results are expected; any other result type throws.
        if (result !is ApiFailure) {
            throw NoWhenBranchMatchedException()
        }
        return result
    }
}
