package session

import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.persistence.UserStore
import anchor.service.prefs.UserPreferences
import javax.inject.Inject

/**
 * The signed-in user's ids, read from the stored preferences. Throws when no user is signed in.
 */
class Session @Inject constructor() {
    fun userId(): Int = UserPreferences.userId!!.toInt()

    fun stationId(): Int = UserPreferences.stationId!!

    fun currentUserId(): Int = userId()

    /** The stored signed-in user, or null when none is stored. */
    fun currentUser(): User? = UserStore.currentUser()

    /** The signed-in user's station that the preferences name, or null. */
    fun currentStation(): Station? =
        currentUser()?.stations?.firstOrNull { it.stationId == UserPreferences.stationId }

    /** [currentStation] under the name the activity feed reads it by. */
    val station: Station? get() = currentStation()

    /** The current show's id, under the names the distribution screens read it by. */
    fun podcastId(): Int = stationId()

    fun showId(): Int = stationId()

    /** The station's id, under the name the ad-eligibility use case reads it by. */
    fun id(): Int = stationId()
}
