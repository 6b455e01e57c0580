/*
 * Runs the store's block inside coroutineScope, so this returns only after child coroutines
 * finish.
 */
package app.core

import kotlinx.coroutines.coroutineScope

internal class RunSuspendingStoreTask(
    private val store: Store,
) {
    suspend fun run() {
        coroutineScope { StoreRunBlock(store).run() }
    }
}
