package m0

import anchor.api.model.Episode
import anchor.view.dialogs.SaveToEpisodeDialog
import io.realm.Realm

/**
 * Once the save dialog has created a new episode (written from SaveToEpisodeDialog's use): the
 * episode is stored, and the dialog's upload job now targets it.
 */
class UpdateEpisodeTransaction(private val dialog: SaveToEpisodeDialog, private val episode: Episode) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(episode)
        dialog.uploadJob?.episodeId = episode.episodeId
    }
}
