/*
 * Runs a suspending block only after a pending job has finished, passing the block the coroutine
 * scope it was started with. Each start goes through invoke, which builds a fresh copy via create,
 * so the shared instance's state never advances. invokeSuspend then walks three labels: join the
 * source, run the block, and report that the block has completed.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ForwardingSuspendLambda(
    @JvmField val source: PendingJob,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField val block: SuspendLambda = block as SuspendLambda
    /**
     * Holds the scope from create until the block starts, including across the join suspension; it
     * is cleared to null before the block runs.
     */
    @JvmField var value: Any? = null
    /**
     * 0 means not started, 1 means waiting on the join and 2 means waiting on the block; any other
     * value means resume was called before invoke.
     */
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ForwardingSuspendLambda(
            source,
            block as Function2<CoroutineScope, Continuation<Unit>, Any?>,
            completion as Continuation<Any?>
        )
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ForwardingSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val coroutineScope: CoroutineScope
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                coroutineScope = value as CoroutineScope
                value = coroutineScope
                label = 1
                if (source.join(this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                coroutineScope = value as CoroutineScope
                Results.throwOnFailure(result)
            }
            2 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The label is set before the block is called, so a resume after the block suspends lands
        // in branch 2 and returns Unit instead of running the block again.
        value = null
        label = 2
        if ((block as Function2<Any?, Any?, Any?>).invoke(coroutineScope, this) === coroutine_suspended) {
            return coroutine_suspended
        }
        return Unit
    }
}
