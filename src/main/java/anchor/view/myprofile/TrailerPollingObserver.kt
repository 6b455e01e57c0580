/*
 * Observer of episode lists that ignores every update it receives.
 */
package anchor.view.myprofile

import anchor.api.model.episodes.EpisodesList
import androidx.lifecycle.Observer

internal object TrailerPollingObserver : Observer<EpisodesList> {
    override fun onChanged(list: EpisodesList) {}
}
