/*
 * Moves the show pager to targetIndex when it is elsewhere, suspending until
 * ShowRepository.moveToIndex finishes. Each start runs on a fresh copy made by create, and label 1
 * is reached only after that move has suspended.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SyncTrackSuspendLambda(
    @JvmField val owner: ShowRepository,
    @JvmField val targetIndex: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncTrackSuspendLambda(owner, targetIndex, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SyncTrackSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val currentTrackIndex = owner.pager.state.currentIndex()
                // The move is skipped when the pager is already there: with current index 3 and
                // targetIndex 3 the lambda returns Unit without suspending.
                if (currentTrackIndex != targetIndex) {
                    label = 1
                    if (ShowRepository.moveToIndex(owner, targetIndex, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
            }
            1 -> {
                Results.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
