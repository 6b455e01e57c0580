package repository

import anchor.api.PollApi
import anchor.api.util.ApiInteractor
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import com.squareup.moshi.Json
import session.Session
import javax.inject.Inject

/**
 * Runs the poll calls of [PollApi] through the base repository's execute; also holds the body of the
 * delete call.
 */
class PollRepo @Inject constructor(
    apiInteractor: ApiInteractor,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {
    val api: PollApi = apiInteractor.getApi(PollApi::class.java)

    class DeletePollRequestBody(@Json(name = "userId") val userId: Int)
}
