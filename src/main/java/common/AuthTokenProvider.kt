package common

import anchor.service.prefs.UserPreferences

/**
 * The credential the joint recording requests carry (written from its callers): the signed-in
 * user's id, which those requests send as their user.
 */
object AuthTokenProvider {
    fun getAuthToken(preferences: UserPreferences): Int = preferences.userId!!.toInt()

    /** The same id, under the name the cover art requests read it by. */
    fun getUserId(preferences: UserPreferences): Int = getAuthToken(preferences)
}
