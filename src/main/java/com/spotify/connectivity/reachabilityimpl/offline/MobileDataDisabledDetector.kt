/*
 * Turns the global mobile_data setting into a hot Boolean stream. A content observer re-reads the
 * setting on each change and pushes the result. Eager sharing starts collecting at construction
 * and keeps the last value for new collectors.
 */
package com.spotify.connectivity.reachabilityimpl.offline

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

/** True while the system's mobile data switch is off; it is read again whenever the setting changes. */
class MobileDataDisabledDetector(private val context: Context) : OfflineReasonDetector {
    private val scope = CoroutineScope(CoroutineName("MobileDataDisabledDetectorScope"))

    /**
     * A missing setting defaults to 1, so it reads as enabled; only an explicit 0 means disabled.
     */
    private fun isDisabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, "mobile_data", 1) == 0

    override val flow: SharedFlow<Boolean> = callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(isDisabled())
            }
        }
        context.contentResolver.registerContentObserver(Settings.Global.getUriFor("mobile_data"), false, observer)
        // Sent after registration, so a change between this read and registering the observer is
        // not missed.
        trySend(isDisabled())
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }.shareIn(scope, SharingStarted.Eagerly, 1)
}
