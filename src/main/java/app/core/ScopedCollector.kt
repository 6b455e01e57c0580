/*
 * Runs a block inside a context built from the current scope's job plus a thread-local element
 * tied to the store. The block's result goes to a separate pending continuation, the owner, and is
 * not returned. The body field holds the CoroutineScope given to create until the block starts and
 * then holds the owner, so a resume in label 1 knows which continuation to resume.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ScopedCollector(
    val store: ContextStore,
    val owner: PendingContinuation,
    val config: ScopedBlock,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var body: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val pending = owner
        val scopedConfig = config
        val collector = ScopedCollector(store, pending, scopedConfig, completion as Continuation<Any?>)
        collector.body = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val pending = body as Continuation<Any?>
            // If the block failed, this throws, and the owner continuation is not resumed from
            // here.
            val value = result.getOrThrow()
            return resumeWith(pending, value)
        } else {
            result.getOrThrow()
            val scope = body as CoroutineScope
            val context = scope.coroutineContext
            val key = ContextKeys.job
            // Fails with an exception if the scope's context has no element for ContextKeys.job.
            val element = context[key] as CoroutineContextElement
            val childElement = CoroutineElement(element)
            val combined = (element as JobElement).plus(childElement)
            val threadLocal = store.threadLocal
            val scopedContext = combined.plus(ThreadLocalElement(combined, threadLocal))
            val pending = owner
            body = pending
            label = 1
            val res = ComposeHelpersKt.withContextOrSuspend(scopedContext, config, this)
            if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            return resumeWith(pending, res)
        }
    }

    /**
     * Passes the value to the owner as a success and returns Unit as this lambda's own result.
     */
    private fun resumeWith(c: Continuation<Any?>, value: Any?): Any {
        c.resumeWith(Result.success(value))
        return Unit
    }
}
