package com.spotify.prefs.prefsimpl

import com.spotify.prefs.prefs.Prefs

/**
 * The constructor is private, so instances come only from the native create().
 */
class NativePrefs private constructor() : Prefs {

    // Implemented in native code
    companion object {
        @JvmStatic external fun create(): NativePrefs
    }
    external fun destroy()

    // Only accessed from native code
    private var nThis : Long = 0
}
