/*
 * Fetches the Spotify account for the session's podcast on the network context and turns the
 * response into a SpotifyAccountState. The result is Success with avatar, display name and e-mail,
 * or Error for any other response.
 */
package anchor.view.myprofile.money.common

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import session.Session
import repository.SpotifyRepository
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class GetSpotifyAccountStateUseCaseImpl @Inject constructor(
    private val spotifyRepo: SpotifyRepository,
    private val session: Session,
    private val coroutineContextProvider: CoroutineContextProvider,
) : GetSpotifyAccountStateUseCase {

    override suspend fun invoke(): SpotifyAccountState =
        withContext(coroutineContextProvider.network) {
            // The session is read inside the network context at call time, so each call uses the
            // podcast that is current then.
            val podcastUuid = session.podcastId().toString()
            when (
                val apiResult =
                    spotifyRepo.safeApiCall(spotifyRepo.spotifyApi.getSpotifyAccount(podcastUuid))
            ) {
                is NetworkResponse.Success -> {
                    val successObj = apiResult.data
                    // Only the first image is used, and an empty image list gives an empty string
                    // rather than null.
                    val avatarUrl = successObj.images.firstOrNull()?.url ?: ""
                    SpotifyAccountState.Success(
                        imageUrl = avatarUrl,
                        displayName = successObj.displayName,
                        email = successObj.email,
                    ).apply {
                        // Fall back to the signed-in user's e-mail when the account has none
                        if (email == null) {
                            email = session.currentUser()?.emailAddress
                        }
                    }
                }
                else -> {
                    SpotifyAccountState.Error
                }
            }
        }
}
