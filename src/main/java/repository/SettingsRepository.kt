package repository

import anchor.api.UserApi
import anchor.api.util.NetworkResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import session.Session

/**
 * The account and podcast settings calls of the user API, run off the main thread and handed back
 * as a NetworkResponse.
 */
class SettingsRepository @Inject constructor(
    val api: UserApi,
    val session: Session,
) {
    /** The same API under the name some callers use. */
    val service: UserApi get() = api

    /** The signed-in user's ids. */
    val userProvider: Session get() = session

    suspend fun <T : Any> execute(call: Call<T>): NetworkResponse<T> = withContext(Dispatchers.IO) {
        try {
            val response = call.execute()
            val body = response.body()
            when {
                response.isSuccessful && body != null -> NetworkResponse.Success(body)
                response.isSuccessful -> NetworkResponse.SuccessNoContent
                else -> NetworkResponse.Error(
                    httpCode = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()?.string(),
                )
            }
        } catch (e: IOException) {
            if (call.isCanceled) NetworkResponse.Canceled else NetworkResponse.Error(exception = e)
        }
    }

    suspend fun <T : Any> request(call: Call<T>): NetworkResponse<T> = execute(call)

    suspend fun <T : Any> safeCall(call: Call<T>): NetworkResponse<T> = execute(call)
}
