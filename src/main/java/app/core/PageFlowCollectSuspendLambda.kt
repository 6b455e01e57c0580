/*
 * Waits for the first value of the activity's page environment event stream and hands it to a
 * page-state collector, then finishes. invoke starts a fresh copy built by create. Label 0 builds
 * the flow and starts collecting, and label 1 is the resume after the collection suspended.
 */
package app.core

import kotlinx.coroutines.flow.asStateFlow
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

class PageFlowCollectSuspendLambda(
    @JvmField val activity: MainActivity,
    completion: Continuation<Any?>?,
    @JvmField val callback: ForcedUpgradeService
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PageFlowCollectSuspendLambda(activity, completion as Continuation<Any?>, callback)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PageFlowCollectSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val environment = activity.pageEnvironment
                val playbackFlow = environment.events.asStateFlow()
                // take(1) ends collection after one emission, so the collector runs at most once
                // per start.
                val flow = SwitchingFlow(playbackFlow, 0).take(1)
                val collector = PageStateCollector(activity, callback, 1)

                // The label is set before collect, so a suspended collect resumes into branch 1
                // rather than starting a second collection.
                label = 1
                if (flow.collect(collector, this) === coroutine_suspended) {
                    return coroutine_suspended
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
