/*
 * Suspends until a Branch session, built for the activity with the launching intent's data as its
 * URI, calls its callback. Cancelling only ends the wait.
 */
package app.core

import android.app.Activity
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun initBranch(activity: Activity) {
    Logger.tag("BranchSdkWrapper")
    Logger.info("Branch Initialization", "Initializing BranchSDK...")
    suspendCancellableCoroutine<Unit> { continuation ->
        BranchSession.builder(activity).apply {
            val data = activity.intent.data
            Objects.toString(data)
            SessionLog.trace()
            uri = data
            SessionLog.trace()
            // The isActive check stops a late or repeated callback from resuming a continuation
            // that is already resumed or cancelled.
            callback = { _, _ -> if (continuation.isActive) continuation.resume(Unit) }
            initSession()
        }
        continuation.invokeOnCancellation { }
    }
}
