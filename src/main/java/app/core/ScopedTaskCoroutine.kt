/*
 * Runs a block while holding the registry's mutex. Before locking, it registers a key made of the
 * lock and the current job as active. Afterwards it clears that active slot and unlocks.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedTaskCoroutine<R>(
    private val lock: InputMode,
    private val registry: LockRegistry,
    private val block: suspend () -> R
) : SuspendLambda {

    override suspend fun CoroutineScope.invokeSuspend(): Any? {
        val job = this.coroutineContext[Job]
        val lockKey = LockKey(lock, job)

        LockRegistry.registerActive(registry, lockKey)

        val mutex = registry.mutex
        mutex.lock()

        return try {
            block()
        } finally {
            val active = registry.active

            // The compare-and-set is retried while the slot still holds this key. If another key
            // has replaced it, the slot is left untouched.
            while (!active.compareAndSet(lockKey, null)) {
                if (active.get() != lockKey && active.get() != lockKey) {
                    break
                }
            }

            mutex.unlock(null)
        }
    }
}
