/*
 * Runs trackSync inside the scope's awaitAtMost block, with callbacks that start or cancel the
 * video sync.
 */
package app.core

suspend fun videoSync(syncScope: VideoSyncScope, convoStripVideoNullable: ConvoStripVideoNullable, paging: Boolean) {
        val onSync = { convoStripVideoNullable.sync(paging) }
        val onCancel = { convoStripVideoNullable.cancelSync() }
        syncScope.awaitAtMost {
            trackSync(onSync, onCancel)
        }
    }
