/*
 * Runs two suspending steps of the owning BackgroundTask in order, first its prepare and then
 * BackgroundTask.execute, as a resumable state machine whose label records which step a resume
 * returns from.
 */
package app.core

import kotlin.coroutines.Continuation

class BackgroundTaskCoroutine(val owner: BackgroundTask, completion: Continuation<Any?>?) : fjd(1, completion), br6 {
    var label: Int = 0

    override fun create(completion: Continuation<*>?): Continuation<*> =
        BackgroundTaskCoroutine(owner, completion as Continuation<Any?>?)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>?) as BackgroundTaskCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(sentResult: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var state = label
        val p = owner

        // Label 1 means prepare suspended and has now resumed, so it falls through to execute;
        // label 2 means execute resumed, so the coroutine is done.
        when (state) {
            0 -> {
                vw6.S(sentResult)
                label = 1
                if (p.prepare(this) === suspended) return suspended
            }
            1 -> {
                vw6.S(sentResult)
            }
            2 -> {
                vw6.S(sentResult)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        label = 2
        if (BackgroundTask.execute(p, this) === suspended) return suspended
        return Unit
    }
}
