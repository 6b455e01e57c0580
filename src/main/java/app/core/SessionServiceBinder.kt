/*
 * Binds to SessionLifecycleService when any fetched session is active and the enabled setting
 * allows it, then hands the client callback to PendingSession. The remote setting wins over the
 * local one, and when both are absent binding goes ahead. The service receives a messenger for
 * replies and the process id as the intent action. The session listener is added to appHolder
 * last.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService
import kotlin.coroutines.CoroutineContext

private suspend fun SessionStore.bindSessionService(
    callbackHandler: CoroutineContext,
    appSource: AppDependencies,
) {
    val shouldBind =
        SettingsSession.fetchSessions().values.any {
            it.session.isActive
        }
    if (!shouldBind) return

    // Settings are synced before the enabled values are read.
    settings.syncSettings()

    val useAds =
        settings.remote.enabled
            ?: settings.local.enabled
            ?: true

    if (!useAds) return

    val clientCallback = PlaybackTask(callbackHandler)
    val messenger =
        Messenger(MessengerHandler(callbackHandler))
    val serviceConnection = clientCallback.quaternary

    val dependencyHolder = appSource.dependencyHolder
    dependencyHolder.checkState()
    val app = dependencyHolder.application
    val applicationContext = app.applicationContext
    val serviceIntent =
        Intent(
            applicationContext,
            SessionLifecycleService::class.java,
        )
    serviceIntent.action = Process.myPid().toString()
    serviceIntent.putExtra(
        "ClientCallbackMessenger",
        messenger,
    )

    var bound =
        try {
            // BIND_AUTO_CREATE starts the service if it is not running; a SecurityException counts
            // as not bound.
            applicationContext.bindService(
                serviceIntent,
                serviceConnection,
                Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT,
            )
        } catch (_: SecurityException) {
            false
        }

    if (!bound) {
        try {
            // When binding failed the connection is unbound anyway; the IllegalArgumentException
            // thrown for a connection that was never registered is ignored.
            applicationContext.unbindService(serviceConnection)
        } catch (_: IllegalArgumentException) {
            // Do nothing.
        }
    }

    // The callback is stored even when binding failed.
    PendingSession.pending = clientCallback
    // The ready flag is cleared before message 1 is sent, so a pending ready state is answered
    // only once.
    if (PendingSession.ready) {
        PendingSession.ready = false
        clientCallback.sendMessage(1)
    }

    appHolder.checkState()
    appHolder.listeners.add(Dispatch.SESSION_LISTENER)
}
