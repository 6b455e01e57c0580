/*
 * Captures and refreshes a snapshot of the scope, passes its timestamp to the callback as an
 * Offset, then refreshes whatever snapshot the Main load phase dispatch returns, if any.
 */
package app.core

class MainThreadCallback(private val callback: (Offset) -> Unit) {
    suspend fun run(scope: EventScope) {
        val snapshot = captureSnapshot(scope)
        snapshot.refresh()
        callback(Offset(snapshot.timestamp))
        val next = SnapshotDispatch.dispatch(scope, LoadPhase.Main)
        next?.refresh()
    }
}
