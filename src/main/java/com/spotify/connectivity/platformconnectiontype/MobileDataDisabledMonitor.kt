package com.spotify.connectivity.platformconnectiontype

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import io.reactivex.rxjava3.core.Observable

/**
 * Mobile Data setting key is global. In Android reference it is known as
 * [android.provider.Settings.Global.MOBILE_DATA]
 */
private const val SETTING_MOBILE_DATA = "mobile_data"

/** Reads the global mobile-data setting, now and as it changes. */
class MobileDataDisabledMonitor(context: Context) {
    private val contentResolver = context.applicationContext.contentResolver

    /** A missing setting counts as mobile data on. */
    fun isMobileDataDisabled(): Boolean =
        Settings.Global.getInt(contentResolver, SETTING_MOBILE_DATA, 1) == 0

    /** The current value, then a value each time the setting changes. */
    fun isMobileDataDisabledObservable(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) = emitter.onNext(isMobileDataDisabled())
            }
            contentResolver.registerContentObserver(Settings.Global.getUriFor(SETTING_MOBILE_DATA), false, observer)
            emitter.setCancellable { contentResolver.unregisterContentObserver(observer) }
            emitter.onNext(isMobileDataDisabled())
        }.distinctUntilChanged()
}
