package upload

import retrofit2.Response

/**
 * Hands an upload call's outcome to a progress callback of the form (progress, isDone,
 * requiresAudioFetching, isFail) (written from its caller, the ad upload dialog): a successful
 * response is done at 100, and needs the follow-up step when its body says
 * doShowActivateAllButton; anything else is a failure.
 */
class ApiCallback<T>(
    private val callback: (Int, Boolean, Boolean, Boolean) -> Any?
) : (Response<T>?) -> Unit {
    override fun invoke(response: Response<T>?) {
        if (response?.isSuccessful == true) {
            val body = response.body()
            val requiresAudioFetching =
                (body as? anchor.api.model.sponsorships.PublishAdResponse)?.doShowActivateAllButton == true
            callback(100, true, requiresAudioFetching, false)
        } else {
            callback(0, false, false, true)
        }
    }
}
