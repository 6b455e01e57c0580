package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// Runs the worker's task while holding its mutex.
fun GuardedJob(worker: LockedWorker): suspend CoroutineScope.() -> Unit = {
    worker.mutex.withLock {
        // Later callers suspend here until the running doWork finishes.
        worker.doWork()
    }
}
