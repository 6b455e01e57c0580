/*
 * Fetches the polls for one episode, scoped to the repository's show URI.
 */
package app.core

suspend fun fetchPollsContinuation(repository: PollsRepository, episodeId: String): Any? =
    repository.api.fetchPollsForEpisode(episodeId, repository.showUri)
