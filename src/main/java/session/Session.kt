package session

import anchor.service.prefs.UserPreferences
import javax.inject.Inject

/**
 * The signed-in user's ids, read from the stored preferences. Throws when no user is signed in.
 */
class Session @Inject constructor() {
    fun userId(): Int = UserPreferences.userId!!.toInt()

    fun stationId(): Int = UserPreferences.stationId!!
}
