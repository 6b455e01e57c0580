/*
 * Suspends until the episode repository finishes its sync call.
 */
package app.core

suspend fun scheduledSyncContinuation(repository: EpisodeRepository) {
    repository.sync()
}
