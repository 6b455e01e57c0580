package util

import android.app.Activity

/** Work done with an activity at hand (written from its caller, the download-complete receiver). */
object ActivityHelper {

    /** Runs [block] with [activity] as its receiver. */
    fun <T : Activity> withActivity(activity: T, block: T.() -> Unit) {
        activity.block()
    }
}
