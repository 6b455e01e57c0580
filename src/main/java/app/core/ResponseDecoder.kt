/*
 * Performs an HTTP request on the IO dispatcher and turns its raw ResultHolder into a typed one. A
 * success body is parsed as JSON into PodcastEpisodesV3Response and rewrapped with the same code
 * and headers. A parse failure becomes an ErrorResult carrying the message, code and raw body, and
 * an ErrorResult from the call is passed through unchanged.
 */
package app.core

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ResponseDecoder(
    val client: DebugSettings,
    val requestKey: String,
    val requestBody: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResponseDecoder(client, requestKey, requestBody, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ResponseDecoder).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val settings = client
        var response: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            response = result.getOrThrow()
        } else {
            result.getOrThrow()
            // Set before the request so that, if it suspends, the resumed call takes the label 1
            // branch and reads the response from result.
            label = 1
            val defaultDispatcher = AppDispatchers.defaultDispatcher
            val ioDispatcher = IoDispatcher.INSTANCE
            val call = HttpRequestCall(requestKey, 2, requestBody, settings, null)
            response = ComposeHelpersKt.withContextOrSuspend(ioDispatcher, call, this)
            if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        val holder = response as ResultHolder
        if (holder is SuccessResult) {
            // Any Exception in here, including a ClassCastException when settings.format is not a
            // JsonFormat, becomes an ErrorResult instead of escaping. Example: code 200 with body
            // "{" yields ErrorResult("Failed to decode response: " plus the exception text, 200,
            // "{").
            try {
                val format: SerializationFormat = settings.format as JsonFormat
                val serializer = PodcastEpisodesV3Response.Companion.serializer()
                val decoded = format.decode(holder.body as String, serializer)
                val headers = holder.headers
                return SuccessResult(holder.code, decoded, headers)
            } catch (e: Exception) {
                val message = ExceptionText.describe(e, StringBuilder("Failed to decode response: "))
                val code = holder.code
                val boxedCode = Integer(code)
                val body = holder.body as String
                return ErrorResult(message, boxedCode, body)
            }
        }
        // Any other ResultHolder subtype ends the call with NoWhenBranchMatchedException.
        if (holder !is ErrorResult) {
            throw NoWhenBranchMatchedException()
        }
        return holder
    }
}
