/*
 * Reacts to episode loading updates: any state other than loading ends the episodes page refresh,
 * and only a success that carries data binds the list.
 */
package anchor.view.myprofile

import anchor.api.EpisodesList
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData

class ObserveEpisodesCallback(private val fragment: MyProfileFragment) : (LoadingStateData<EpisodesList>) -> Unit {
    override fun invoke(data: LoadingStateData<EpisodesList>) {
        if (data.loadingState != LoadingState.LOADING) {
            fragment.stopPageRefresh(MyProfileFragment.Page.EPISODES)
        }

        if (data.loadingState == LoadingState.SUCCESS) {
            data.data?.let { fragment.episodesLoader?.bind(it) }
        }
    }
}
