/*
 * Sends the comments-enabled flag for the repository's show and returns the API response.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.UpdateCommentsEnabledRequest

suspend fun updateCommentsEnabledContinuation(
    repository: CommentsRepository,
    enabled: Boolean,
): Any? {
    val request = UpdateCommentsEnabledRequest(repository.showUri, enabled)
    return repository.api.updateCommentsEnabled(request)
}
