package anchor.view.home.builder

import anchor.api.EpisodeApiUtil
import anchor.api.model.EpisodeAudio

/**
 * Triggered when a user opts to delete an audio segment.
 */
internal class DeleteAudioAction(
    private val adapter: EpisodeBuilderAdapter,
    private val audio: EpisodeAudio,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed)
            // adapter.getEpisode()!! throws if no episode is set, but only on the confirmed path.
            EpisodeApiUtil.unpublishEpisode(adapter.context, adapter.getEpisode()!!, DeleteAudioRefresh(adapter))
        // Runs whether or not the deletion was confirmed.
        adapter.listController.deleteEpisodeAudio(adapter.getEpisode(), audio)
    }
}
