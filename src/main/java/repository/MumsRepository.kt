package repository

import anchor.api.mums.AuthorizedShowsQueryRequest
import anchor.api.mums.AuthorizedShowsQueryResponse
import anchor.api.mums.AuthorizedShowsQueryResponse.AuthorizedShow
import anchor.api.mums.AuthorizedShowsQueryResponse.ShowPermissions
import anchor.api.mums.MumsApiService
import anchor.api.mums.authorizedShows
import anchor.api.mums.permissions
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import anchor.service.prefs.UserPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The shows the signed-in account may manage (multi-user show management), with the permissions
 * it holds on each and the show it is working on now.
 */
@Singleton
class MumsRepository @Inject constructor(
    private val api: MumsApiService,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    data class State(
        val shows: List<AuthorizedShow> = emptyList(),
        val showPermissions: List<ShowPermissions> = emptyList(),
        val currentShowId: Int? = null,
    ) {
        /** The same list under the name some callers use. */
        val authorizedShows: List<AuthorizedShow> get() = shows
    }

    private val mutableState = MutableStateFlow(State())

    /** Empty until the first refresh answers. */
    val state: StateFlow<State> = mutableState

    /** Asks the server again; on success the state holds the new list, else it stays as it was. */
    suspend fun refreshAuthorizedShows(): NetworkResponse<AuthorizedShowsQueryResponse> {
        val response = await(api.queryAuthorizedShows(AuthorizedShowsQueryRequest.requestBody))
        if (response is NetworkResponse.Success) {
            mutableState.value = State(
                shows = response.data.authorizedShows(),
                showPermissions = response.data.permissions(),
                currentShowId = UserPreferences.getShowId(),
            )
        }
        return response
    }

    suspend fun refreshMums(): NetworkResponse<AuthorizedShowsQueryResponse> = refreshAuthorizedShows()
}
