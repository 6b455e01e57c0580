package anchor.repositories

import anchor.api.util.NetworkResponse
import kotlinx.coroutines.withContext
import retrofit2.Call
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the legacy repositories (written from its subclasses and callers): runs a Retrofit call
 * on the network context and answers a NetworkResponse.
 */
abstract class Repository(protected val coroutineContextProvider: CoroutineContextProvider) {

    /** Success with the body, SuccessNoContent for an empty body, Error with the HTTP code and body or the exception. */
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

    suspend fun <T> safeApiCall(call: Call<T>): NetworkResponse<T> = await(call)

    suspend fun <T> execute(call: Call<T>): NetworkResponse<T> = await(call)
}
