package repository

import anchor.api.WrappedApi
import anchor.api.model.wrapped.WrappedResponse
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import javax.inject.Inject
import session.Session

/**
 * The show's wrapped story for the analytics banner (written from its caller, the main analytics
 * view model).
 */
class WrappedRepository @Inject constructor(
    val api: WrappedApi,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    suspend fun fetchWrapped(): NetworkResponse<WrappedResponse> =
        execute(api.getWrapped(session.stationId(), session.userId()))
}
