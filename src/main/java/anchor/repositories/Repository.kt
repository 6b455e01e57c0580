package anchor.repositories

import anchor.api.util.NetworkResponse
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.io.IOException

/**
 * Base of the legacy repositories (written from its subclasses and callers): runs a Retrofit call
 * on the network context and answers a NetworkResponse.
 */
abstract class Repository(protected val coroutineContextProvider: CoroutineContextProvider) {

    /** Success with the body, SuccessNoContent for an empty body, Error with the HTTP code and body or the exception. */
    suspend fun <T : Any> await(call: Call<T>): NetworkResponse<T> = withContext(coroutineContextProvider.network) {
        try {
            val response = call.execute()
            val body = response.body()
            when {
                response.isSuccessful && body != null -> NetworkResponse.Success(body)
                response.isSuccessful -> NetworkResponse.SuccessNoContent
                else -> NetworkResponse.Error(
                    httpCode = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()?.string()
                )
            }
        } catch (e: IOException) {
            if (call.isCanceled) NetworkResponse.Canceled else NetworkResponse.Error(message = e.message, exception = e)
        } catch (e: RuntimeException) {
            NetworkResponse.Error(message = e.message, exception = e)
        }
    }

    suspend fun <T : Any> safeApiCall(call: Call<T>): NetworkResponse<T> = await(call)

    suspend fun <T : Any> execute(call: Call<T>): NetworkResponse<T> = await(call)
}
