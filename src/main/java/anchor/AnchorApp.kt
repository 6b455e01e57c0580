package anchor

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import anchor.api.util.ApiManager
import anchor.api.util.LogoutDelegate
import anchor.persistence.DatabaseInteractor
import anchor.receiver.InstallReferrerHelper
import anchor.service.AudioPlayer
import anchor.service.LocalAudioFileHelper
import anchor.service.prefs.UserPreferences
import anchor.util.AppLifecycleObserver
import anchor.util.analytics.Analytics
import anchor.util.analytics.AnalyticsTracker
import anchor.util.storage.AppStorage
import anchor.util.voiceairbrush.AudioModelInitializer
import anchor.workers.voiceairbrush.AudioModelWorkerFactory
import common.LogoutHelper
import fm.anchor.android.R
import io.realm.Realm
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The legacy generation's Application. It publishes itself through the statics that the legacy
 * code reads (instance, appContext). The legacy injection component (di.Injector, built here at
 * start, so that services the system starts without a screen have the API client) fills the
 * fields below through AnchorAppMembersInjector and then calls onInjected.
 */
open class AnchorApp : Application(), Configuration.Provider {

    @Inject
    lateinit var fileHelper: AppStorage

    @Inject
    lateinit var localAudioFileHelper: LocalAudioFileHelper

    @Inject
    lateinit var databaseInteractor: DatabaseInteractor

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        UserPreferences.init(this)
        Realm.init(this)
        SystemUtils.init(this)
        AudioPlayer.initialize(this)
        Analytics.setDelegate(AnalyticsTracker(this))
        di.Injector.component(this)
        InstallReferrerHelper.initialize(this)
        // The channels that the player and recorder (MEDIA_CHANNEL), the finished-download receiver and the push
        // messages post to: from Android 8 a notification on a channel that does not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService(NotificationManager::class.java).createNotificationChannels(listOf(
            NotificationChannel("MEDIA_CHANNEL", getString(R.string.notification_channel_media), NotificationManager.IMPORTANCE_LOW),
            NotificationChannel("DOWNLOAD_CHANNEL", getString(R.string.notification_channel_downloads), NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel("ACTIVITY_CHANNE", getString(R.string.notification_channel_activity), NotificationManager.IMPORTANCE_DEFAULT)))
        // The voice model (Enhance on the record page): its download, then its check.
        AudioModelInitializer(this).init()
    }

    /** WorkManager starts on demand with this: the voice model's workers take more than a context and parameters. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(AudioModelWorkerFactory(OkHttpClient())).build()

    /** Runs once the component has injected this application's fields. */
    fun onInjected() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        // A session the API client can no longer refresh ends here (called on the client's thread).
        ApiManager.setLogoutDelegate(object : LogoutDelegate {
            override fun onForceLogout() = LogoutHelper.logout(this@AnchorApp)
        })
    }

    companion object {
        @JvmStatic
        var instance: AnchorApp? = null
            private set

        @JvmStatic
        var appContext: Context? = null
            private set
    }
}
