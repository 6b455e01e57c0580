/*
 * Runs one sync on the session of the owner's source and completes with Unit once that sync
 * returns, whether it finished directly or after suspending. The sync's own result is discarded,
 * and a failure delivered on resume is rethrown by getOrThrow.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendingAwaitJob(
    val owner: SyncOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendingAwaitJob(owner, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingAwaitJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val source = owner.source
        // Set before the call so that a suspension inside sync resumes into the label 1 branch.
        label = 1
        val session = source.session()
        if (session.sync(true, true, true, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
