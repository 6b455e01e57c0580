package anchor

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import anchor.di.AppComponent
import anchor.di.DaggerAppComponent
import anchor.persistence.DatabaseInteractor
import anchor.service.LocalAudioFileHelper
import anchor.service.prefs.UserPreferences
import anchor.util.AppLifecycleObserver
import anchor.util.analytics.Analytics
import anchor.util.analytics.AnalyticsTracker
import anchor.util.storage.AppStorage
import javax.inject.Inject

/**
 * The legacy generation's Application. It builds the legacy injection component, injects its own
 * fields (AnchorAppMembersInjector), and publishes itself through the statics that the legacy code
 * reads (instance, appContext).
 */
open class AnchorApp : Application() {

    @Inject
    lateinit var fileHelper: AppStorage

    @Inject
    lateinit var localAudioFileHelper: LocalAudioFileHelper

    @Inject
    lateinit var databaseInteractor: DatabaseInteractor

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    private lateinit var component: AppComponent

    fun appComponent(): AppComponent = component

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        UserPreferences.init(this)
        component = DaggerAppComponent.create(this)
        component.inject(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        Analytics.setDelegate(AnalyticsTracker(this))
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
