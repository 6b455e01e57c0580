/*
 * Requests episodes without polls for one show through the repository's API and base URL, passing
 * 20 as the last argument.
 */
package app.core

class EpisodesFetcher(private val source: PollsRepository, private val showId: String) {
    suspend fun fetch() = source.api.fetchEpisodesWithoutPolls(source.baseUrl, showId, 20)
}
