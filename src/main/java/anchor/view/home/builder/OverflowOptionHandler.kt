/*
 * Handles a choice from an episode audio overflow dialog for one audio segment. It logs the choice
 * to analytics, then sends it to the matching screen, dialog or adapter event.
 * OverflowOptionHandler is itself a function from EpisodeAudioDialog.Option to Unit, so it can be
 * passed wherever that callback type is expected. Each call needs an episode selected in
 * EpisodeManager, and it uses the adapter's episode, fragment manager and context.
 */
package anchor.view.home.builder

import anchor.SplitAudioActivity
import anchor.api.EpisodeApiUtil
import anchor.api.model.Audio
import anchor.api.model.EpisodeAudio
import anchor.view.BackgroundTracksActivity
import anchor.view.dialogs.EditTextDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import anchor.view.sponsorships.RemoveAdCuePointsDialog

import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager

class OverflowOptionHandler(private val audio: Audio, private val episodeAudio: EpisodeAudio, private val adapter: EpisodeBuilderAdapter) : (EpisodeAudioDialog.Option) -> Unit {
    override fun invoke(selectedOption: EpisodeAudioDialog.Option) {
        // The !! throws a NullPointerException when no episode is selected, before any analytics
        // event is sent.
        val episodeId = EpisodeManager.selectedEpisode?.episodeId!!
        val audioId = audio.audioId
        Analytics.track(
                "episode_builder_audio_overflow_option_tapped",
        mapOf(
                Pair("option", selectedOption.key),
                Pair("audio_id", audioId.toString()),
                Pair("episode_id", episodeId.toString()),
                )
        )
        // Music-and-talk episodes cannot be edited here; show the explanation instead
        UnableToEditMusicAndTalkEpisodeDialog.newInstanceOrNull(adapter.getEpisode())?.also {
            it.showDialog(adapter.fragmentManager)
            // Returning here skips every option, rename and ad marking included, whenever
            // newInstanceOrNull gives a dialog.
            return
        }
        when (selectedOption) {
            EpisodeAudioDialog.Option.EDIT_BACKGROUND_MUSIC, EpisodeAudioDialog.Option.ADD_BACKGROUND_MUSIC -> {
                // While ad cue points are being edited, RemoveAdCuePointsDialog is shown instead
                // of opening the editor. The same guard repeats for EDIT_AUDIO and DELETE, but not
                // for RENAME or the ad marking options.
                if (adapter.isEditingAdCuePoints()) {
                    RemoveAdCuePointsDialog().showDialog(adapter.fragmentManager)
                    return
                }
                val episode = adapter.getEpisode()
                BackgroundTracksActivity.show(adapter.context, audio, episode, episodeAudio)
            }
            EpisodeAudioDialog.Option.EDIT_AUDIO -> {
                if (adapter.isEditingAdCuePoints()) {
                    RemoveAdCuePointsDialog().showDialog(adapter.fragmentManager)
                    return
                }
                val source = "episode_builder"
                // This second event is separate from the overflow event above and records the
                // split tool being opened from the builder.
                Analytics.track(
                        "edit_tool_tapped",
                mapOf(
                        Pair("source_view", source),
                        Pair("tool", "split"),
                        )
                )
                SplitAudioActivity.start(adapter.context, audio, adapter.getEpisode(), episodeAudio)
            }
            EpisodeAudioDialog.Option.RENAME -> {
                // Both handlers are set before showDialog, so they are in place when the dialog
                // appears.
                EditTextDialog().also { dialog ->
                    dialog.onShowCallback = ChangeCaptionDialogSetup(dialog, adapter)
                    dialog.onPositiveClickListener = ChangeCaptionConfirmAction(dialog, audio, adapter)
                    dialog.showDialog(adapter.fragmentManager)
                }
            }
            EpisodeAudioDialog.Option.DELETE -> {
                if (adapter.isEditingAdCuePoints()) {
                    RemoveAdCuePointsDialog().showDialog(adapter.fragmentManager)
                    return
                }
                // Inside with(adapter), context and getEpisode resolve on the adapter, and this is
                // the adapter handed to DeleteAudioAction.
                with(adapter) {
                    // The adapter's episode must be non-null here. Deletion happens only through
                    // DeleteAudioAction, after ensureSafeToRemoveSegment runs.
                    EpisodeApiUtil.ensureSafeToRemoveSegment(context, getEpisode()!!, onSafeToRemoveSegmentListener = DeleteAudioAction(this, episodeAudio))
                }
            }
            EpisodeAudioDialog.Option.MARK_SEGMENT_AS_AD -> {
                // Marking is not done here. The event is posted through adapter.events for
                // whatever observes it, and unmarking below works the same way.
                adapter.events.updateValue(EpisodeBuilderAdapter.Event.MarkAudioAsAdClicked(audio))
            }
            EpisodeAudioDialog.Option.UNMARK_SEGMENT_AS_AD -> {
                adapter.events.updateValue(EpisodeBuilderAdapter.Event.UnmarkAudioAsAdClicked(audio))
            }
            else -> {
            }
        }
    }
}
