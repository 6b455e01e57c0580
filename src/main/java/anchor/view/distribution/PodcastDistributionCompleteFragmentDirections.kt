package anchor.view.distribution

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import fm.anchor.android.R

/** The completion screen's navigation actions, in the form the navigation plugin writes them. */
class PodcastDistributionCompleteFragmentDirections private constructor() {

    private data class ActionPodcastDistributionCompleteFragmentToSpotifyWebContentFragment(
        val url: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_podcastDistributionCompleteFragment_to_spotifyWebContentFragment

        override val arguments: Bundle
            get() = bundleOf("url" to url)
    }

    companion object {
        /** Opens the web content screen on [url]. */
        fun actionPodcastDistributionCompleteFragmentToSpotifyWebContentFragment(url: String): NavDirections =
            ActionPodcastDistributionCompleteFragmentToSpotifyWebContentFragment(url)
    }
}
