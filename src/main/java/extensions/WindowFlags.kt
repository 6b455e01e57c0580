package extensions

import android.app.Activity
import android.view.WindowManager

/** Window flags of the call screens (written from RWFActivity's use). */
object WindowFlags {
    /** Keeps the screen on while [keepScreenOn], as a call must not let the device sleep. */
    @JvmStatic
    fun setFlags(activity: Activity, keepScreenOn: Boolean) {
        if (keepScreenOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
