/*
 * Keeps a popup aligned with its anchor view. Once per frame, while the scope is active, it reads
 * the anchor's on-screen position and calls updatePosition when either coordinate changed. The
 * loop suspends on the context's frame clock, and a resume at label 1 first checks the position
 * for the frame just awaited, then goes back into the loop.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScrollPositionWatcher(
    val watcher: AnchoredPopup,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the CoroutineScope from create; it is saved again before each frame wait and read back
     * when invokeSuspend starts.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val w = ScrollPositionWatcher(watcher, completion as Continuation<Any?>)
        w.scope = value
        return w
    }

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollPositionWatcher).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutineScope = scope as CoroutineScope
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            val popup = watcher
            val location = popup.locationOnScreen
            // The old coordinates are copied out before getLocationOnScreen overwrites the same
            // array. Example: stored (100, 400) with the anchor now at (100, 380) differs in y, so
            // the popup is repositioned.
            val previousX = location[0]
            val previousY = location[1]
            popup.anchorView.getLocationOnScreen(location)
            if (previousX != location[0] || previousY != location[1]) {
                popup.updatePosition()
            }
        } else {
            result.getOrThrow()
        }
        while (coroutineScope.isActive) {
            val frameCallback = FrameLambdas.ignoreFrame
            scope = coroutineScope
            label = 1
            val currentContext = context
            val policyKey = AnimationPolicy.key
            // A context carrying this policy element is rejected.
            if (currentContext[policyKey] != null) {
                throw ClassCastException()
            }
            // The frame value is not used; the wait only paces the loop to one position check per
            // frame.
            val clock = FrameClocks.frameClock(context)
            val frame = clock.awaitFrame(this, frameCallback)
            if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            val popup = watcher
            val location = popup.locationOnScreen
            val previousX = location[0]
            val previousY = location[1]
            popup.anchorView.getLocationOnScreen(location)
            if (previousX != location[0] || previousY != location[1]) {
                popup.updatePosition()
            }
        }
        return Unit
    }
}
