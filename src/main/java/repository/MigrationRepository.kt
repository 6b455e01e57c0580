package repository

import anchor.api.MigrationRequestBody
import anchor.api.SpotifyAccount
import anchor.api.SpotifyMigrationApi
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import anchor.service.prefs.UserPreferences
import javax.inject.Inject
import retrofit2.Call
import session.Session

/**
 * The calls that move a podcaster's account onto a Spotify login: whether the email must be
 * verified first, the verification code, whether the Spotify account needs confirming, and the
 * migration itself.
 */
class MigrationRepository @Inject constructor(
    val api: SpotifyMigrationApi,
    val userSession: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    val userPrefs: UserPreferences get() = UserPreferences

    suspend fun <T : Any> callApi(call: Call<T>): NetworkResponse<T> = execute(call)

    /** Null when the server could not be asked. */
    suspend fun doesNeedEmailVerification(): Boolean? =
        when (val response = execute(api.doesNeedEmailVerification(userSession.userId()))) {
            is NetworkResponse.Success -> response.data.doesNeedEmailVerification
            else -> null
        }

    /** False when the server could not be asked. */
    suspend fun isPodcastTeamLinkVisible(): Boolean =
        when (val response = execute(api.getIsPodcastTeamsLinkVisible(userSession.userId()))) {
            is NetworkResponse.Success -> response.data.isPodcastTeamsLinkVisible
            else -> false
        }

    /**
     * The Spotify account the tokens belong to, and whether it must be confirmed before the
     * migration merges into it; (null, false) when the server could not be asked.
     */
    suspend fun checkSpotifyAccount(
        password: String?,
        spotifyRefreshToken: String,
        spotifyAccessToken: String,
    ): Pair<SpotifyAccount?, Boolean> {
        val response = execute(
            api.getShouldShowSpotifyAccountConfirmationPage(
                userSession.userId(),
                MigrationRequestBody(password, spotifyRefreshToken, spotifyAccessToken),
            )
        )
        return when (response) {
            is NetworkResponse.Success ->
                response.data.spotifyAccount to response.data.doesNeedSpotifyAccountConfirmationPage
            else -> null to false
        }
    }
}
