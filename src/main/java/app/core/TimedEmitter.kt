/*
 * Animates the store's animatable to the Offset built from timestamp using MotionSpecs.standard
 * and completes with Unit when animateTo returns. The animation's outcome is discarded, and a
 * failure or cancellation delivered on resume is rethrown by getOrThrow.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class TimedEmitter(
    val store: OffsetAnimator,
    val timestamp: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TimedEmitter(store, timestamp, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as TimedEmitter).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val animatable = store.animatable
        // The Long goes straight into Offset, the same packed form HapticToggleAction builds from
        // x and y bits, so it names a target position here.
        val target = Offset(timestamp)
        val spec = MotionSpecs.standard
        label = 1
        val outcome = PollState.animateTo(animatable, target, spec, null, this, 12)
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
