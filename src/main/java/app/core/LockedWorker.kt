package app.core

import kotlinx.coroutines.sync.Mutex

/** A worker whose task runs under its mutex, as GuardedJob runs it. */
interface LockedWorker {
    val mutex: Mutex

    suspend fun doWork()
}
