package m0

import anchor.util.EpisodeManager
import anchor.view.dialogs.SaveToEpisodeDialog
import io.realm.Realm

/**
 * A retry of the save dialog's upload job (written from SaveToEpisodeDialog's use): the stored job
 * takes the dialog's current target (the selected episode, or the library) and caption again.
 */
class UpdateUploadJobTransaction(private val dialog: SaveToEpisodeDialog) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val job = dialog.uploadJob ?: return
        job.episodeId = if (dialog.saveToLibrary) null else EpisodeManager.selectedEpisode?.episodeId
        job.publishToDrafts = dialog.saveToLibrary
        job.caption = dialog.captionEditText.text?.toString()
    }
}
