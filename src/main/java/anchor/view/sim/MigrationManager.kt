/*
 * Runs the migration of the current user's account to a Spotify account. The flow goes through the
 * authenticator, a code-for-token exchange, an account check, the migration request and a show
 * switch. startSpotifyAccountMigration drives the whole flow. swapSpotifyAuthCodeAccountMigration
 * turns an auth code into tokens and checks whether the accounts would merge.
 * completeSpotifyAccountMigration sends the migration request itself. Every outcome is reported as
 * a MigrationEvent. After a successful migration, clearing the old mParticle profile runs
 * separately in the caller's coroutine scope.
 */
package anchor.view.sim

import anchor.api.ClearMParticleProfileBody
import anchor.api.MigrationRequestBody
import anchor.api.SpotifyAuthenticationResponse
import anchor.api.util.NetworkResponse
import anchor.view.sim.authenticator.SocialLoginResult
import anchor.view.sim.authenticator.SpotifyAuthenticator
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import spotify.SpotifyAuthService
import repository.MigrationRepository
import q.PartnerIdsManager

class MigrationManager @Inject constructor(
    private val migrationRepo: MigrationRepository,
    logInManager: LogInManager,
    private val spotifyRepo: SpotifyAuthService,
    private val showSwitchManager: ShowSwitchManager,
    userPrefs: UserPreferences,
    private val partnerIdsManager: PartnerIdsManager,
    private val spotifyAuthenticator: SpotifyAuthenticator
) {
    /**
     * Returns as soon as any step fails. The switchToUserId show switch only happens when the
     * token exchange and migration both succeed.
     */
    suspend fun startSpotifyAccountMigration(
        authenticationResponse: SpotifyAuthResult,
        password: String?,
        permitMerge: Boolean,
        switchToUserId: Int,
        coroutineScope: CoroutineScope
    ): MigrationEvent {
        when (val authResult =
            spotifyAuthenticator.getAuthenticationResponse(authenticationResponse)) {
            is SocialLoginResult.Success -> {
                val code = authResult.value
                val event = swapSpotifyAuthCodeAccountMigration(code, password, permitMerge)
                // Only Success falls through. Canceled, ConfirmationRequired and Generic are
                // handed back unchanged, so the caller sees why the migration stopped.
                when (event) {
                    is MigrationEvent.Success -> {
                    }
                    is MigrationEvent.Canceled -> {
                        return event
                    }
                    is MigrationEvent.Error.ConfirmationRequired -> {
                        return event
                    }
                    is MigrationEvent.Error.Generic -> {
                        return event
                    }
                }
                // The migration has already been accepted on the server at this point. If this
                // switch fails, the result is still Generic, and the cleanup below is launched
                // anyway.
                val showSwitchResult = showSwitchManager.switchUser(switchToUserId)
                // The other branches have returned, so event is smart-cast to Success and its
                // data-class components give the two tokens.
                val (accessToken, refreshToken) = event
                val migrationEvent = when (showSwitchResult) {
                    is ShowSwitchManager.ShowSwitchResult.Success -> {
                        MigrationEvent.Success(accessToken, refreshToken)
                    }
                    is ShowSwitchManager.ShowSwitchResult.Error -> {
                        MigrationEvent.Error.Generic
                    }
                }
                // Launched in the caller's scope, so the return below does not wait for it. The
                // block ends silently if there are no recent partner ids or no mParticle id.
                coroutineScope.launch {
                    val ids = partnerIdsManager.copyMostRecentPartnerIds()
                    val mparticleId = ids?.mparticle ?: return@launch

                    // wait before clearing the previous mParticle profile
                    kotlinx.coroutines.delay(10.seconds.inWholeMilliseconds)

                    // The response of the clear request is not inspected.
                    migrationRepo.execute(
                        migrationRepo.api.clearMParticleProfile(
                            migrationRepo.userSession.currentUserId(),
                            ClearMParticleProfileBody(
                                currentMparticleCustomerIdOnClient = mparticleId,
                                deviceId = migrationRepo.userPrefs.deviceIdentity(),
                            )
                        )
                    )
                }
                return migrationEvent
            }
            is SocialLoginResult.Canceled -> {
                return MigrationEvent.Canceled
            }
            is SocialLoginResult.Error -> {
                return MigrationEvent.Error.Generic
            }
        }
    }

    /**
     * Builds the result from the tokens passed in, not from the server response. Any Success or
     * SuccessNoContent is reported as migrated.
     */
    suspend fun completeSpotifyAccountMigration(
        spotifyAuthenticationResponse: SpotifyAuthenticationResponse,
        password: String?
    ): MigrationEvent {
        val refreshToken = spotifyAuthenticationResponse.refreshToken
        val accessToken = spotifyAuthenticationResponse.accessToken
        // Sends the optional password and both Spotify tokens for the current user id.
        val response = migrationRepo.execute(
            migrationRepo.api.spotifyAccountMigration(
                migrationRepo.userSession.currentUserId(),
                MigrationRequestBody(password, refreshToken, accessToken)
            )
        )
        return when (response) {
            is NetworkResponse.Success, is NetworkResponse.SuccessNoContent -> MigrationEvent.Success(
                accessToken = spotifyAuthenticationResponse.accessToken,
                refreshToken = spotifyAuthenticationResponse.refreshToken
            )
            is NetworkResponse.Canceled -> MigrationEvent.Canceled
            is NetworkResponse.Error -> MigrationEvent.Error.Generic
        }
    }

    suspend fun swapSpotifyAuthCodeAccountMigration(
        authCode: String,
        password: String?,
        permitMerge: Boolean
    ): MigrationEvent {
        // The fixed callback string is passed along with the code to the exchange.
        val authResult = spotifyRepo.exchangeCode(authCode, "anchorfmspotify://migration/callback")
        val repoResponse: SpotifyAuthenticationResponse = when (authResult) {
            is SpotifyAuthService.AuthResult.Success -> authResult.data
            // A canceled exchange is also reported as Generic, not as MigrationEvent.Canceled.
            SpotifyAuthService.AuthResult.Canceled,
            SpotifyAuthService.AuthResult.NetworkError,
            SpotifyAuthService.AuthResult.ServerError -> return MigrationEvent.Error.Generic
        }
        val accessToken = repoResponse.accessToken
        val refreshToken = repoResponse.refreshToken
        // account can be null. The confirmation event then carries null email, name and image.
        val (account, isMergableAccount) = migrationRepo.checkSpotifyAccount(
            password = password,
            spotifyRefreshToken = refreshToken,
            spotifyAccessToken = accessToken
        )
        // A mergeable account needs explicit consent. Without permitMerge the flow stops here with
        // the account details, and nothing is migrated until this is called again with permitMerge
        // set to true.
        if (isMergableAccount && !permitMerge) {
            return MigrationEvent.Error.ConfirmationRequired(
                spotifyEmail = account?.email,
                spotifyUserName = account?.displayName,
                spotifyImageUrl = account?.imageUrl
            )
        }
        return completeSpotifyAccountMigration(repoResponse, password)
    }

    /**
     * Result of every migration step. Error is sealed so callers can tell a merge confirmation
     * from a plain failure.
     */
    sealed class MigrationEvent {
        data class Success(val accessToken: String, val refreshToken: String) : MigrationEvent()
        object Canceled : MigrationEvent()
        sealed class Error : MigrationEvent() {
            object Generic : Error()
            data class ConfirmationRequired(
                val spotifyEmail: String?,
                val spotifyUserName: String?,
                val spotifyImageUrl: String?
            ) : Error()
        }
    }
}
