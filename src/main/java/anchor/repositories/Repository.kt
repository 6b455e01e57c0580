package anchor.repositories

import anchor.api.util.NetworkResponse
import kotlinx.coroutines.withContext
import retrofit2.Call
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the legacy repositories: runs their API calls on the network context and wraps each
 * outcome in a [NetworkResponse] (written from its subclasses and callers).
 */
abstract class Repository(protected val coroutineContextProvider: CoroutineContextProvider) {

    /**
     * Executes [call] off the main thread. A 2xx with a body gives Success, a 2xx without one
     * SuccessNoContent, any other code Error with the code and error body, and a failure Canceled
     * when the call was cancelled, else Error with the exception.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> await(call: Call<T>): NetworkResponse<T> =
        withContext(coroutineContextProvider.network) {
            try {
                val response = call.execute()
                val body = response.body()
                when {
                    response.isSuccessful && body != null -> NetworkResponse.Success<Any>(body) as NetworkResponse<T>
                    response.isSuccessful -> NetworkResponse.SuccessNoContent
                    else -> NetworkResponse.Error(
                        httpCode = response.code(),
                        message = response.message(),
                        errorBody = response.errorBody()?.string()
                    )
                }
            } catch (e: CancellationException) {
                call.cancel()
                throw e
            } catch (e: Exception) {
                if (call.isCanceled) NetworkResponse.Canceled
                else NetworkResponse.Error(message = e.message, exception = e)
            }
        }

    /** The callers' names for [await]. */
    suspend fun <T> safeApiCall(call: Call<T>): NetworkResponse<T> = await(call)

    suspend fun <T> execute(call: Call<T>): NetworkResponse<T> = await(call)
}
