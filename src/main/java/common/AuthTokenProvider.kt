package common

import anchor.service.prefs.UserPreferences

/**
 * The credential the joint recording requests carry (written from its callers): the signed-in
 * user's id, which those requests send as their user.
 */
object AuthTokenProvider {
    fun getAuthToken(preferences: UserPreferences): Int = preferences.userId!!.toInt()
}
