/*
 * Turns sponsorship list controller events into UI actions on the episode details fragment: a
 * segment's menu opens an audio options dialog, network errors show error dialogs, and data
 * changes redraw the details page's list.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog
import anchor.view.sponsorships.EpisodeListController

internal class EpisodeListEventObserver(
    private val fragment: EpisodeDetailsFragment
) : (EpisodeListController.Event) -> Unit {

    override fun invoke(event: EpisodeListController.Event) {
        when (event) {
            is EpisodeListController.Event.SponsoredSegmentMenuClick -> {
                val episodeAudio = event.episodeAudio
                // The dialog offers only DELETE, and the chosen option goes to a listener that
                // holds the tapped segment's audio together with the fragment.
                EpisodeAudioDialog.newInstance(
                    listOf(
                        EpisodeAudioDialog.Option.DELETE
                    )
                ).apply {
                    onOptionClick = SponsoredSegmentDialogListener(fragment, episodeAudio)
                }.showDialog(fragment.parentFragmentManager)
            }
            EpisodeListController.Event.AddSponsoredSegmentNetworkError -> {
                // This dialog is shown directly from a context, while the generic error dialog
                // below is created first and then shown through the fragment manager.
                DialogFactory.showUnableToInsertAdDialog(fragment.requireContext())
            }
            EpisodeListController.Event.NotifyDataSetChanged -> {
                // The event carries no positions, so the whole list is redrawn.
                fragment.detailsPage.listAdapter.notifyDataSetChanged()
            }
            EpisodeListController.Event.GenericNetworkError -> {
                DialogFactory.createUnableToSaveChangesDialog(fragment.requireContext())
                    .showDialog(fragment.parentFragmentManager)
            }
        }
    }
}
