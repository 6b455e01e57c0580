/*
 * Maps the server's slug check reply onto vanityUrlState, the value isVanityUrlUsable reads.
 */
package anchor.view.episodes

import anchor.api.SlugAvailableResponse
import anchor.view.episodes.SetupPodcastViewModel.VanityUrlState
import retrofit2.Response

/**
 * Handles the vanity URL response.
 */
internal class VanityUrlResponseHandler(private val model: SetupPodcastViewModel) : (Response<SlugAvailableResponse>?) -> Unit {
  override fun invoke(response: Response<SlugAvailableResponse>?) {
    // A null or failed response sets nothing, so the state from before the check stays.
    if (response != null && response.isSuccessful) {
      // Any other status, including a missing body, becomes an Error state.
      model.vanityUrlState.value = when (response.body()?.status) {
        "available" -> VanityUrlState.Available
        "notAvailable" -> VanityUrlState.Taken
        "invalid" -> VanityUrlState.Invalid
        else -> VanityUrlState.Error(IllegalStateException())
      }
    }
  }
}
