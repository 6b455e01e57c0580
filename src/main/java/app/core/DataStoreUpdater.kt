/*
 * Applies one transform to the held data under a mutex, and only before initialization is marked
 * complete. The data is migrated and stored only when it changed.
 */
package app.core

import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    private val mutex: Mutex,
    private val initializer: MutableFlag,
    private val dataHolder: DataHolder,
    private val migrations: MigrationList
) {
    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        // The lock is taken before the try, so the finally block only ever unlocks a lock this
        // call holds. Mutex is not reentrant, so a transform that calls update on this object
        // would wait forever.
        mutex.lock()
        try {
            if (initializer.initialized) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val updatedData = transform(dataHolder.data)
            // Only changed data is written through and stored.
            if (updatedData != dataHolder.data) {
                // Migration runs before the assignment, so if migrate throws, the old data stays
                // in place.
                migrations.migrate(updatedData)
                dataHolder.data = updatedData
            }
            // Returns the new data when it changed and the unchanged data otherwise.
            return dataHolder.data
        } finally {
            mutex.unlock()
        }
    }
}
