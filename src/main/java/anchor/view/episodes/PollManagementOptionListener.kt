/*
 * Reacts to a poll context-menu choice for an episode. Each handled branch logs a
 * poll_options_click analytics event, then shows either the poll editor or the delete dialog on
 * the fragment's parent manager. Options other than EditPoll and DeletePoll do nothing.
 */
package anchor.view.episodes

import anchor.view.interactivity.poll.AddPollDialogFragment
import anchor.view.interactivity.poll.InteractAnalytics
import anchor.view.interactivity.poll.PollDeletePollDialog
import anchor.view.interactivity.poll.PollManagementDialog

class PollManagementOptionListener(
    private val fragment: EpisodeDetailsFragment,
    private val clicked: EpisodeDetailsViewModel.NavigationEvent.PollsContextMenuClicked,
) : (PollManagementDialog.Option) -> Unit {
    override fun invoke(option: PollManagementDialog.Option) {
        if (option == PollManagementDialog.Option.EditPoll) {
            InteractAnalytics.trackEvent(
                "poll_options_click",
                InteractAnalytics.ManageClickEvent.EditPoll.toAnalyticsMap(),
            )
            // The editor opens on the clicked poll and reports saves through the fragment's
            // onPollUpdatedListener.
            AddPollDialogFragment(fragment.episodeId, clicked.poll).apply {
                onPollSaved = fragment.onPollUpdatedListener
            }.showDialog(fragment.parentFragmentManager)
        } else if (option == PollManagementDialog.Option.DeletePoll) {
            InteractAnalytics.trackEvent(
                "poll_options_click",
                InteractAnalytics.ManageClickEvent.DeletePoll.toAnalyticsMap(),
            )
            // The delete dialog's onCancel is a PollManagementDeleteCallback, which clears the
            // polls through the view model.
            PollDeletePollDialog().apply {
                episodeId = clicked.position
                onCancel = PollManagementDeleteCallback(fragment)
            }.showDialog(fragment.parentFragmentManager)
        }
    }
}
