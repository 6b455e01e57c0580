/*
 * Supplies app-wide dependencies built around the application context. Most properties hand back
 * shared objects directly, while the provide functions build a new instance on every call. The
 * joint recording manager also gets an API key resource chosen by which API environment is active.
 */
package anchor.di

import android.content.Context
import anchor.api.util.ApiManager
import anchor.service.AudioStationPlayer
import anchor.service.prefs.AuthPreferences
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.AppLifecycleObserver
import anchor.util.EpisodeManager
import anchor.util.StringResolver
import anchor.util.storage.AppStorage
import anchor.view.rwf.opentok.JointRecordingManager
import fm.anchor.android.R

class AppModule(private val appContext: Context) {
    val analytics: Analytics
        get() = Analytics

    /**
     * Being a getter, this creates a new AppLifecycleObserver on every read rather than reusing
     * one.
     */
    val lifecycleObserver: anchor.util.AppLifecycleObserver
        get() = AppLifecycleObserver()

    val authPreferences: AuthPreferences
        get() = AuthPreferences

    val audioStationPlayer: AudioStationPlayer
        get() = AudioStationPlayer

    val episodeManager: EpisodeManager
        get() = EpisodeManager

    fun provideAppStorage(): AppStorage = AppStorage(appContext)

    fun provideJointRecordingManager(): JointRecordingManager {
        // When ApiManager reports the production API, the production key resource is used; in
        // every other case the dev key is used.
        val apiKeyResourceId = if (ApiManager.isUsingProdApi()) {
            R.string.opentok_production_api_key
        } else {
            R.string.opentok_dev_api_key
        }
        val apiKey = appContext.getString(apiKeyResourceId)
        return JointRecordingManager(appContext, apiKey)
    }

    fun provideStringResolver(): StringResolver = StringResolver(appContext)

    fun provideUserPreferences(): UserPreferences = UserPreferences
}
