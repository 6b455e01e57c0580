package anchor.view.home.builder

import anchor.view.episodes.viewholders.EpisodeAudioSegmentViewController

/**
 * Forwards a monetization guidelines click from an audio segment row to the adapter's events.
 */
internal class EpisodeAudioSegmentEventHandler(private val adapter: EpisodeBuilderAdapter) : (EpisodeAudioSegmentViewController.Event) -> Unit {
    override fun invoke(event: EpisodeAudioSegmentViewController.Event) {
        // Only the monetization guidelines click is forwarded to the adapter's events; every other
        // event value is dropped here.
        when (event) {
            EpisodeAudioSegmentViewController.Event.MONETIZATION_GUIDELINES_CLICKED ->
                adapter.events.emit(EpisodeBuilderAdapter.Event.MonetizationGuidelinesClicked)
            else -> {}
        }
    }
}
