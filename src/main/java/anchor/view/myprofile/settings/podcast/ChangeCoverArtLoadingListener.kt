/*
 * Drives the cover-art progress bar on PodcastSettingsFragment from loading states: shown while
 * loading, hidden on success or error. On success the returned string is passed to
 * loadPodcastImage as both the display URL and the full-resolution URL.
 */
package anchor.view.myprofile.settings.podcast

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import android.view.View

class ChangeCoverArtLoadingListener(private val fragment: PodcastSettingsFragment) : (LoadingStateData<String>) -> Unit {

    override fun invoke(loadingData: LoadingStateData<String>) {
        when(loadingData.loadingState) {
            LoadingState.LOADING -> {
                fragment.binding.podcastImageProgressBar.visibility = View.VISIBLE
            }
            LoadingState.SUCCESS -> {
                fragment.binding.podcastImageProgressBar.visibility = View.GONE
                (loadingData.data as String?).let {
                    // A null result still reaches loadPodcastImage, which then hides the download
                    // button.
                    fragment.loadPodcastImage(it, it)
                }
            }
            LoadingState.ERROR -> {
                fragment.binding.podcastImageProgressBar.visibility = View.GONE
            }
            else -> {}
        }
    }

}
