/*
 * Starts the service router when the lifecycle owner starts and stops it when the owner stops.
 * Both steps assert the main thread and are guarded by a flag, so a repeated start or stop does
 * nothing. After a stop, the router is asked for subscriptions that are still open, and each one
 * is reported as a stackless RuntimeException through Assertions. The other lifecycle callbacks
 * are left empty.
 */
package com.spotify.cosmos.servicebasedrouter

import com.spotify.base.java.logging.Logger
import app.core.Assertions
import app.core.ComposeHelper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks

internal class RouterLifecycleObserver(
    private val serviceRxRouter: CosmosServiceRxRouter,
) : LifecycleCallbacks {
    /**
     * True from a start until the next stop.
     */
    private var entered = false

    override fun onResume(hasLifecycle: LifecycleOwner) {
        // do nothing
    }

    override fun onPause(hasLifecycle: LifecycleOwner) {
        // do nothing
    }

    override fun onStart(hasLifecycle: LifecycleOwner) {
        ComposeHelper.assertMainThread()
        if (!entered) {
            Logger.e()
            serviceRxRouter.start()
            entered = true
        }
    }

    override fun onStop(hasLifecycle: LifecycleOwner) {
        ComposeHelper.assertMainThread()
        if (entered) {
            serviceRxRouter.stop()
            entered = false
            unsubscribeAndReportLeaks()
        }
    }

    override fun onCreate(hasLifecycle: LifecycleOwner) {
        // do nothing
    }

    override fun onDestroy(hasLifecycle: LifecycleOwner) {
        // do nothing
    }

    private fun unsubscribeAndReportLeaks() {
        // This is queried only after stop, so anything still subscribed counts as a leak.
        val leaks = serviceRxRouter.unsubscribeAndReturnLeaks()
        for (leakedStory in leaks) {
            val exception =
                RuntimeException(
                    String.format(
                        "Possible leaked subscription detected. " + "Leaked subscription detected during lifecycle stop: %s. " + "Subscription was originally created here:",
                        leakedStory.leakStory,
                    ),
                )
            // With the stack trace blanked, the report carries only the message and the leak story
            // of where the subscription was created.
            exception.stackTrace = ComposeHelper.EMPTY_STACK_TRACE
            Assertions.rethrow(exception)
        }
    }
}
