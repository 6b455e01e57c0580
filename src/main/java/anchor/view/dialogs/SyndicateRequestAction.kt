/*
 * Sends the syndicate request for podcastId on behalf of userId. It tells the listener the request
 * started first, then leaves SyndicateResponseAction to report the outcome.
 */
package anchor.view.dialogs

import anchor.api.AnchorApi
import anchor.api.UserIdOnlyRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync

private class SyndicateRequestAction(private val listener: PodcastDistributionDialogManager.RequestListener, private val podcastId: Int, private val userId: String): () -> Unit {
    override fun invoke() {
        listener.onRequestStarted()
        ApiManager.getApi(AnchorApi::class.java).requestPodcastSyndicate(podcastId, UserIdOnlyRequest(userId))
                .executeAsync(SyndicateResponseAction(listener))
    }
}
