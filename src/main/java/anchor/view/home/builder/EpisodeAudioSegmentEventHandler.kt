package anchor.view.home.builder

import anchor.view.episodes.viewholders.EpisodeAudioSegmentViewController

/**
 * Forwards an audio segment row's help icon click, as a monetization guidelines click, to the adapter's events.
 */
internal class EpisodeAudioSegmentEventHandler(private val adapter: EpisodeBuilderAdapter) : (EpisodeAudioSegmentViewController.Event) -> Unit {
    override fun invoke(event: EpisodeAudioSegmentViewController.Event) {
        // The help icon of an external-ad segment opens the monetization guidelines; every other
        // event value is dropped here.
        when (event) {
            EpisodeAudioSegmentViewController.Event.EXTERNAL_AD_HELP_ICON_CLICKED ->
                adapter.events.updateValue(EpisodeBuilderAdapter.Event.MonetizationGuidelinesClicked)
            else -> {}
        }
    }
}
