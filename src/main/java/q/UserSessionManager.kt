package q

import anchor.api.AuthenticationResponse
import anchor.persistence.RealmManager
import anchor.service.prefs.UserPreferences
import javax.inject.Inject

/**
 * The signed-in session (written from its callers): stores what a login, a migration or a show
 * switch answers (the preferences, and the answer's users with their stations in the store, where
 * the tabs read them), clears it, and refreshes the partner ids through [partnerIdsManager].
 */
class UserSessionManager @Inject constructor(val partnerIdsManager: PartnerIdsManager) {

    fun onLogin(response: AuthenticationResponse) = UserPreferences.onLoggedIn(response).also { storeUsers(response) }

    /** A migrated account signs in as a new one (its callers pass whether its e-mail was sent again). */
    fun onAccountMigrated(response: AuthenticationResponse, userConfirmationResendSuccess: Boolean) =
        UserPreferences.onLoggedIn(response).also { storeUsers(response) }

    /** Clears the stored session before another is stored; the device id stays. */
    fun clearSession(isLogout: Boolean) = UserPreferences.logout()

    fun updateSession(response: AuthenticationResponse) = UserPreferences.onAuthenticated(response).also { storeUsers(response) }

    private fun storeUsers(response: AuthenticationResponse) {
        val users = response.users.orEmpty()
        if (users.isNotEmpty()) RealmManager.executeTransaction { realm -> realm.copyToRealmOrUpdate(users) }
    }
}
