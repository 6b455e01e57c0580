/*
 * Publishes foreground and background transitions through stateObservable and logs a matching
 * analytics event for each. FOREGROUND is set on resume and BACKGROUND on stop, so a paused but
 * still visible owner keeps counting as foreground.
 */
package anchor.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import anchor.util.analytics.Analytics

/**
 * Helper class for keeping track of the app's lifecycle.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {

    var stateObservable = LifecycleAwareObservable<AppState>()

    override fun onResume(owner: LifecycleOwner) {
        stateObservable.value = AppState.FOREGROUND
        Analytics.logEvent("app_foregrounded", emptyMap())
    }

    override fun onStop(owner: LifecycleOwner) {
        stateObservable.value = AppState.BACKGROUND
        Analytics.logEvent("app_backgrounded", emptyMap())
    }

    enum class AppState {
        FOREGROUND,
        BACKGROUND
    }
}
