/*
 * Maps each navigation event from the episode details view model to a screen change: starting
 * publish, opening creation tools, showing guideline, Q&A and poll dialogs, launching Q&A
 * management, or opening podcast settings. Dialogs are shown on the fragment's parent fragment
 * manager and get their callbacks as listener objects that hold the fragment, and sometimes the
 * event, so results flow back to the fragment.
 */
package anchor.view.episodes

import anchor.MainActivity
import anchor.view.dialogs.musicandtalk.MusicAndTalkMonetizationGuidelinesDialog
import anchor.view.interactivity.poll.AddPollDialogFragment
import anchor.view.interactivity.poll.PollManagementDialog
import anchor.view.interactivity.qa.QAAskQuestionDialog
import anchor.view.interactivity.qa.QAManagementDialog
import anchor.view.interactivity.qa.QATutorialDialog
import anchor.view.myprofile.settings.SettingsActivity

import android.os.Bundle

import anchor.service.prefs.UserPreferences

import anchor.util.EpisodeManager

/**
 * Handles navigation events emitted by the view model.
 */
internal class NavigationEventObserver(private val fragment: EpisodeDetailsFragment): (EpisodeDetailsViewModel.NavigationEvent) -> Unit {

    override fun invoke(event: EpisodeDetailsViewModel.NavigationEvent) {
        when (event) {
            is EpisodeDetailsViewModel.NavigationEvent.PublishEpisode -> {
                fragment.launchPublishEpisode(event.isPublished)
            }
            EpisodeDetailsViewModel.NavigationEvent.EpisodeBuilderOpenCreationTools -> {
                // When this property is true the handler stops here and creation tools are not
                // opened for this event.
                if (fragment.showMusicAndTalkDialogIfNeeded) {
                    return
                }
                // The episode is stored as the last one and the episode list refreshed before
                // navigating; requireActivity and requireContext throw when the fragment is
                // detached, and any exception here is swallowed so the event just does nothing.
                try {
                    UserPreferences.setLastEpisodeId(fragment.episodeId)
                    EpisodeManager.refreshEpisodes()
                    val callingActivity = fragment.requireActivity()
                    // Inside MainActivity the creation tools open in place without autoplay; from
                    // any other activity a new episode builder is started from the fragment's
                    // context.
                    if (callingActivity is MainActivity) {
                        callingActivity.forceOpenCreationTools(shouldAutoplay = false)
                    } else {
                        MainActivity.startEpisodeBuilder(fragment.requireContext())
                    }
                } catch (e: Exception) {
                }
            }
            EpisodeDetailsViewModel.NavigationEvent.MusicAndTalkMonetizationGuidelines -> {
                MusicAndTalkMonetizationGuidelinesDialog().showDialog(fragment.parentFragmentManager)
            }
            is EpisodeDetailsViewModel.NavigationEvent.QATutorial -> {
                QATutorialDialog()
                    .apply {
                        showDialog(fragment.parentFragmentManager)
                        // The dismiss callback is assigned after showDialog and is given both the
                        // fragment and the triggering event.
                        dismissCallback = QATutorialAction(fragment, event)
                    }
            }
            EpisodeDetailsViewModel.NavigationEvent.AskQuestionDialog -> {
                QAAskQuestionDialog()
                    .apply {
                        // The question dialog gets the episode id through its arguments under
                        // "arg_episode_id", set before the dialog is shown.
                        arguments = Bundle().apply {
                            putInt("arg_episode_id", fragment.episodeId)
                        }
                        onQuestionSaved = UpdateQuestionAction(fragment)
                    }
                    .showDialog(fragment.parentFragmentManager)
            }
            is EpisodeDetailsViewModel.NavigationEvent.QAManagement -> {
                // Q&A management goes through the fragment's launcher with the event's question as
                // input, so no callback is attached here.
                fragment.qaManagementLauncher.launch(event.question)
            }
            is EpisodeDetailsViewModel.NavigationEvent.QAContextMenuClicked -> {
                QAManagementDialog()
                    .apply {
                        // A single section whose first element is null, holding only the delete
                        // option.
                        sections = listOf(
                            null to listOf(QAManagementDialog.Option.DeleteQuestion)
                        )
                        onOptionClick = QAManagementOptionListener(event, fragment)
                    }
                    .showDialog(fragment.parentFragmentManager)
            }
            EpisodeDetailsViewModel.NavigationEvent.AddPollDialog -> {
                AddPollDialogFragment(
                    fragment.episodeId,
                    null
                ).apply {
                    // Saving the poll runs the fragment's poll-updated listener.
                    onPollSaved = fragment.onPollUpdatedListener
                }.showDialog(fragment.parentFragmentManager)
            }
            is EpisodeDetailsViewModel.NavigationEvent.PollsContextMenuClicked -> {
                PollManagementDialog()
                    .apply {
                        // The poll menu offers edit and delete in one section, and the listener
                        // receives the fragment and the event to act on the chosen option.
                        sections = listOf(
                            null to listOf(
                                PollManagementDialog.Option.EditPoll,
                                PollManagementDialog.Option.DeletePoll
                            )
                        )
                        onOptionClick = PollManagementOptionListener(fragment, event)
                    }
                    .showDialog(fragment.parentFragmentManager)
            }
            // The default Q&A note's "podcast_settings" link opens the podcast settings, which hold
            // the default Q&A switch.
            EpisodeDetailsViewModel.NavigationEvent.PodcastSettingsClicked -> fragment.startActivity(
                SettingsActivity.createIntent(fragment.requireContext(), SettingsActivity.Settings.PODCAST)
            )
        }
    }
}
