/*
 * Drives a press gesture. The first step fires haptic feedback, writes the pressed position into
 * two float states, reports the press to the callback with true, then suspends in the repository's
 * awaitRelease. However that wait ends, whether by a result, a thrown error or a failed resume,
 * the callback gets false for the same position before the coroutine returns or rethrows. invoke
 * copies the receiver and packed offset into a fresh instance's fields so the state machine can
 * read them.
 */
package app.core

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class HapticToggleAction(
    val view: View,
    val xState: MutableState<Float>,
    val yState: MutableState<Float>,
    val callback: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label = 0
    /**
     * Kept in a field because the local is lost across the suspension; the label 1 branch reads it
     * back to report the release.
     */
    var position = 0L
    var session: EpisodeRepository? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val repository = p1 as EpisodeRepository
        val pos = (p2 as Offset).packedValue
        val continuation = p3 as Continuation<Any?>
        val action = HapticToggleAction(view, xState, yState, callback, continuation)
        action.session = repository
        action.position = pos
        val r = action.invokeSuspend(Result.success(Unit))
        return r
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = null
        val pos: Long
        try {
            if (label == 0) {
                result.getOrThrow()
                val repository = session
                pos = position
                view.performHapticFeedback(3)
                try {
                    // The position packs the x and y float bits into one long.
                    val xIdx = pos shr 32
                    xState.value = java.lang.Float.intBitsToFloat(xIdx.toInt())
                    // Example: pos 0x3F800000_40000000 gives x 1.0f from the high half and y 2.0f
                    // from the low half.
                    val yIdx = pos and 0xffffffffL
                    yState.value = java.lang.Float.intBitsToFloat(yIdx.toInt())
                    callback.invoke(Offset(pos), true)
                    position = pos
                    label = 1
                    value = repository!!.awaitRelease(this)
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    callback.invoke(Offset(pos), false)
                    throw t
                }
            } else {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pos = position
                try {
                    value = result.getOrThrow()
                } catch (t: Throwable) {
                    callback.invoke(Offset(pos), false)
                    throw t
                }
            }
            try {
                // A non-Boolean result fails this cast, and the callback still gets false before
                // the error propagates.
                value as Boolean
            } catch (t: Throwable) {
                callback.invoke(Offset(pos), false)
                throw t
            }
            callback.invoke(Offset(pos), false)
            return Unit
        } catch (t: Throwable) {
            throw t
        }
    }
}
