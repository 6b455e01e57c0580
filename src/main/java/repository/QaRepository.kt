package repository

import anchor.api.model.questionnaire.BlockSpotifyUserRequestBody
import anchor.api.model.questionnaire.GetBlockedUsersResponse
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import kotlinx.coroutines.CancellationException
import retrofit2.Call
import retrofit2.awaitResponse
import session.Session
import javax.inject.Inject

/**
 * Runs the Q&A calls of [QaApi] and turns their outcome into a [NetworkResponse]: a body is
 * Success, no body is SuccessNoContent, an HTTP error or a thrown exception is Error, and a
 * cancelled coroutine is Canceled.
 */
class QaRepository @Inject constructor(
    apiInteractor: ApiInteractor,
    val session: Session,
) {
    val api: QaApi = apiInteractor.getApi(QaApi::class.java)

    suspend fun <T : Any> execute(call: Call<T>): NetworkResponse<T> = try {
        val response = call.awaitResponse()
        val body = response.body()
        when {
            !response.isSuccessful -> NetworkResponse.Error(response.code(), response.message(), null, response.errorBody()?.string())
            body == null -> NetworkResponse.SuccessNoContent
            else -> NetworkResponse.Success(body)
        }
    } catch (e: CancellationException) {
        NetworkResponse.Canceled
    } catch (e: Exception) {
        NetworkResponse.Error(exception = e, message = e.message)
    }

    suspend fun getBlockedUsers(): NetworkResponse<GetBlockedUsersResponse> =
        execute(api.getBlockedUsers(session.userId()))

    suspend fun unblockSpotifyUser(username: String): NetworkResponse<Any> =
        execute(api.unblockSpotifyUser(BlockSpotifyUserRequestBody(session.userId(), username)))
}
