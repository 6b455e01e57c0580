/*
 * Attaches an anchor session to a host view and keeps the coroutine suspended while the host runs
 * it. It builds a session from the view, a reader over anchorState and a ViewObserver, may launch
 * an AnchorObserverJob, notifies the listener, stores the session in state.current and then calls
 * runAttached. Once the session is stored, any exception, including one delivered on resume,
 * resets state.current to null.
 */
package app.core

import android.view.View

import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewAttachTask(
    val anchorHost: AnchorHost,
    val listener: AnchorListener?,
    val state: AnchorStateHolder,
    val anchorState: AnchorState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = ViewAttachTask(anchorHost, listener, state, anchorState, completion as Continuation<Any?>)
        task.scope = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ViewAttachTask).invokeSuspend(Result.success(Unit))
        // Always reports suspension, whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        val holder = state
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                result.getOrThrow()
                throw KotlinNothingValueException()
            } catch (t: Throwable) {
                holder.current = null
                throw t
            }
        }
        result.getOrThrow()
        val coroutineScope = scope as CoroutineScope
        val host = anchorHost
        val anchorView: View = host.view
        val observer = ViewObserver(anchorView, 0)
        val session = AnchorSession(anchorHost.view, AnchorStateReader(anchorState), observer)
        if (AnchorConfig.enabled) {
            // The observer job is launched as a child of the scope before the session is stored,
            // and only when AnchorConfig.enabled is set.
            @Suppress("UNCHECKED_CAST") coroutineScope.launch(block = AnchorObserverJob(holder, observer, null) as suspend CoroutineScope.() -> Unit)
        }
        val attachListener = listener
        // A throwing listener propagates before state.current is assigned, so there is nothing to
        // clear in that case.
        attachListener?.invoke(session)
        holder.current = session
        try {
            label = 1
            anchorHost.runAttached(session, this)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        } catch (t: Throwable) {
            holder.current = null
            throw t
        }
    }
}
