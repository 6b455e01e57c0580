/*
 * Invokes the stored block on the repository with an Offset made from the snapshot's timestamp.
 */
package app.core

class TimedRetry(
    private val block: suspend EpisodeRepository.(Offset) -> Unit,
    private val repository: EpisodeRepository,
    private val snapshot: Snapshot
) {
    suspend fun run() {
        repository.block(Offset(snapshot.timestamp))
    }
}
