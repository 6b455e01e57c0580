/*
 * Fetches one page of polls for a show, passing the repository's showUri.
 */
package app.core

suspend fun fetchPollsCoroutine(scope: PollsRepository, showId: String, page: Int): Any? {
    return scope.pollsEndpoint.fetchPollsForShow(scope.showUri, page, showId)
}
