/*
 * Watches an upload worker's event flow and feeds each event to an UploadProgressMonitor. It
 * suspends until that collection ends and then completes with Unit. Before collecting, it calls
 * requireClock, stamps a start time and logs that it is waiting.
 */
package app.core

import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class UploadProgressHandler(
    val worker: EpisodeUploadWorker,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UploadProgressHandler(worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as UploadProgressHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        label = 1
        val uploadWorker = worker
        // These mutable boxes are handed to the monitor, so values it writes carry over between
        // events; progress starts at -1, the start time is set just below, and timeRef is not set
        // here.
        val progressRef = MutableInt()
        progressRef.value = -1
        val timeRef = TimestampBox()
        val startTimeRef = TimestampBox()
        uploadWorker.requireClock()
        startTimeRef.timeMillis = System.currentTimeMillis()
        UploadLog.instance.log("EpisodeUploadWorkerV2:: handleProgressUpdates started, waiting for progress events...")
        val events = uploadWorker.eventFlow
        val eventStream = ReceiveFlow(events, true)
        val monitor = UploadProgressMonitor(uploadWorker, progressRef, startTimeRef, timeRef, null)
        val first = UnitEmitter.FIRST
        val paired = PairedLiteral(first, monitor)
        // The value collect returns is ignored; only whether it suspended matters.
        val collected = eventStream.collect(paired, this)
        if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
