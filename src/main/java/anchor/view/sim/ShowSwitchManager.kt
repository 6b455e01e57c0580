/*
 * Switches the signed-in account to another station through the repository; on success it rebuilds
 * the session from the response, marks the user logged in and suspends until partner ids are
 * fetched before reporting success.
 */
package anchor.view.sim

import anchor.api.util.NetworkResponse
import anchor.repositories.UserRepo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import anchor.service.prefs.UserPreferences
import q.UserSessionManager
import q.PartnerIdsManager

class ShowSwitchManager @Inject constructor(
    private val userRepo: UserRepo,
    private val userPrefs: UserPreferences,
    private val sessionManager: UserSessionManager
) {

    sealed class ShowSwitchResult {
        data class Success(val stationId: Int): ShowSwitchResult()
        object Error : ShowSwitchResult()
    }

    suspend fun switchUser(stationId: Int): ShowSwitchResult {
        return when (val response = userRepo.switchStation(stationId)) {
            is NetworkResponse.Success -> {
                // The old session is cleared before the response data is stored, so the new
                // station's session replaces it rather than mixing with it.
                sessionManager.clearSession(false)
                sessionManager.updateSession(response.data)
                userPrefs.setLoggedIn(true)
                // Resumes once the partner ids manager invokes the login callback.
                return suspendCancellableCoroutine { cont ->
                    sessionManager.partnerIdsManager.fetchPartnerIds(PartnerIdsManager.Trigger.LOGIN) {
                        cont.resume(ShowSwitchResult.Success(stationId))
                    }
                }
            }
            else -> {
                // Any non-success response returns Error without touching the session or
                // preferences.
                ShowSwitchResult.Error
            }
        }
    }
}
