/*
 * Starts HostRunner.run for the host with a RunnerBody and leaves the coroutine suspended in it;
 * this lambda is typed to never complete normally. Its invoke reports suspension whatever
 * invokeSuspend produced. A successful resume throws KotlinNothingValueException, because a call
 * of type Nothing has no value to resume with.
 */
package app.core

import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendingRunner(
    val host: RunnerHost,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendingRunner(host, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingRunner).invokeSuspend(Result.success(Unit))
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed resume, such as a cancellation, is rethrown here before it reaches the
            // throw below.
            result.getOrThrow()
            throw KotlinNothingValueException()
        }
        result.getOrThrow()
        val runnerHost = host
        val body = RunnerBody(runnerHost, null)
        label = 1
        // Never returns normally; the coroutine stays suspended.
        HostRunner.run(runnerHost, body, this)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
