package anchor.view.episodes

import anchor.api.util.LoadingState

import anchor.service.prefs.UserPreferences

import anchor.util.EpisodeManager

/**
 * Remembers the opened episode as the last one and refreshes the selection
 * whenever the loading state changes.
 */
internal class EpisodeDetailsLoadingObserver(private val fragment: EpisodeDetailsFragment): (LoadingState) -> Unit {

    /**
     * The state value is ignored, so every change re-saves this episode as the last one and
     * refreshes the selection.
     */
    override fun invoke(state: LoadingState) {
        UserPreferences.setLastEpisodeId(fragment.episodeId)
        EpisodeManager.refreshEpisodes()
    }
}
