package anchor.view.home.builder

import anchor.api.model.UploadJob
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog
import f.AnalyticsRouter
import w0.DeleteUploadJobTransaction

/**
 * Triggered when a user clicks on one of the options for an upload segment.
 */
internal class UploadSegmentOptionHandler(
    private val adapter: EpisodeBuilderAdapter,
    private val job: UploadJob,
) : (EpisodeAudioDialog.Option) -> Unit {
    override fun invoke(option: EpisodeAudioDialog.Option) {
        when (option) {
            EpisodeAudioDialog.Option.CANCEL -> {
                // Only CANCEL acts. The upload job is deleted first, then the items are rebuilt so
                // the list reflects the removal.
                AnalyticsRouter.realm().r(DeleteUploadJobTransaction(job))
                adapter.rebuildItems()
            }
            else -> {}
        }
    }
}
