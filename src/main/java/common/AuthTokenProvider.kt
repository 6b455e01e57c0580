package common

import anchor.service.prefs.UserPreferences

/** The legacy (V3) auth token that the joint recording requests carry (written from its callers). */
object AuthTokenProvider {
    fun getAuthToken(preferences: UserPreferences): String? = preferences.getAuthToken()
}
