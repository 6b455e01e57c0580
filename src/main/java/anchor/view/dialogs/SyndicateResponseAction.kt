/*
 * Maps a syndicate response to the listener. A non-null, successful response goes to
 * onRequestSuccessful; null or any non-2xx status goes to onRequestFailure.
 */
package anchor.view.dialogs

import anchor.api.DistributionWarningsResponse
import retrofit2.Response

internal class SyndicateResponseAction(private val listener: PodcastDistributionDialogManager.RequestListener): (Response<DistributionWarningsResponse>?) -> Unit {
    override fun invoke(response: Response<DistributionWarningsResponse>?) {
        if (response != null && response.isSuccessful) {
            listener.onRequestSuccessful(response)
        } else {
            listener.onRequestFailure()
        }
    }
}
