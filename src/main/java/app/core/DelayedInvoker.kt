/*
 * Runs a suspend function with a fixed input inside a coroutine. Once that call finishes, either
 * at once or after suspending, it starts a CompletionSignal undispatched in the receiver scope.
 * invoke builds a fresh copy through create and runs it from label 0, and a resume lands in the
 * label 1 branch.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DelayedInvoker(
    target: Function2<Any?, Any?, Any?>,
    val input: Any?,
    val receiver: CoroutineScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    val target: SuspendLambda = target as SuspendLambda
    var label = 0

    /**
     * The scope passed as value is dropped; only target, input and receiver carry over to the
     * copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedInvoker(target as Function2<Any?, Any?, Any?>, input, receiver, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedInvoker).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            val signal = CompletionSignal()
            ComposeHelpersKt.startUndispatched(receiver, signal)
            return Unit
        }
        result.getOrThrow()
        // Set before the call so that a suspension inside target resumes into the label 1 branch;
        // the target's return value is never used.
        label = 1
        val invoked = (target as Function2<Any?, Any?, Any?>).invoke(input, this)
        if (invoked == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        val signal = CompletionSignal()
        ComposeHelpersKt.startUndispatched(receiver, signal)
        return Unit
    }
}
