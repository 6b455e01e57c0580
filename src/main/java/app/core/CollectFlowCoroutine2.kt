/*
 * Enqueues each emitted value, and collectLatest cancels an unfinished enqueue when a newer value
 * arrives.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest

private suspend fun onEnqueueAfterRetry(episodeRepository: EpisodeRepository) {
    var attempt = 1
    enqueueSinceSince {
        episodeRepository.nextEnqueue(attempt++)
    }.collectLatest { episodeRepository.enqueue(it) }
}
