package anchor.di

import anchor.persistence.UserStore
import anchor.service.prefs.UserPreferences

class SessionStateProvider {
    fun create(userStore: UserStore): SessionState {
        val stationId = UserPreferences.stationId
        val userId = UserPreferences.userId?.toInt()
        val user = userStore.currentUser
        // userId becomes primaryId and stationId secondaryId; station is the first of the user's
        // stations.
        return SessionState(userId, stationId, user, userStore.currentUser?.stations?.firstOrNull())
    }
}
