/*
 * Both methods read the user id from Session at call time, which throws when no user is signed in.
 * They return execute's NetworkResponse unchanged.
 */
package repository

import anchor.api.model.questionnaire.BlockSpotifyUserRequestBody
import anchor.api.model.questionnaire.GetBlockedUsersResponse
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import session.Session
import javax.inject.Inject

/**
 * Runs the Q&A calls of [QaApi] through the base repository's execute, which turns their outcome into
 * a NetworkResponse.
 */
class QaRepository @Inject constructor(
    apiInteractor: ApiInteractor,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {
    /**
     * Built once per repository, so every call reuses one QaApi.
     */
    val api: QaApi = apiInteractor.getApi(QaApi::class.java)

    suspend fun getBlockedUsers(): NetworkResponse<GetBlockedUsersResponse> =
        execute(api.getBlockedUsers(session.userId()))

    /**
     * The body pairs the signed-in id with the username to unblock.
     */
    suspend fun unblockSpotifyUser(username: String): NetworkResponse<Any> =
        execute(api.unblockSpotifyUser(BlockSpotifyUserRequestBody(session.userId(), username)))
}
