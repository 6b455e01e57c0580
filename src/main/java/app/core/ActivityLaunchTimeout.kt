package app.core

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.withTimeoutOrNull

class ActivityLaunchTimeout(
    private val activity: Activity,
    private val intent: Intent,
    private val callback: LaunchCallback
) {
    suspend fun run(): Any? {
        // The launch is only wrapped here; it runs inside the timeout.
        val request = suspend { activity.launchAction(intent, callback) }
        // Gives up after 10,000 ms (ten seconds) and returns null instead of throwing, so callers
        // must handle null.
        return withTimeoutOrNull(10_000) { callback.performLaunch(request) }
    }

}
