/*
 * Handles the confirm press of a caption edit dialog. It reads the typed text and sends it to the
 * episode API as an audio update for the current user. On success it writes the caption into the
 * stored audio and refreshes the list. On failure it shows an error dialog.
 */
package anchor.view.addsound

import anchor.BaseActivity
import anchor.api.EpisodeApi
import anchor.api.model.episodes.UpdateAudioRequest
import anchor.api.model.Audio
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.persistence.RealmManager
import anchor.service.prefs.UserPreferences
import anchor.view.dialogs.EditTextDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory

import retrofit2.Response

private class ChangeCaptionConfirmListener(
        private val adapter: AudioListAdapter,
        private val dialog: EditTextDialog,
        private val audio: Audio
) : Function1<AlertDialogFragment, Unit> {

    override fun invoke(it: AlertDialogFragment) {
        val newCaption = dialog.input.text.toString()
        val episodeApi = ApiManager.getApi(EpisodeApi::class.java)
        // Both `!!` throw if the audio has no id or no user id is stored.
        val audioId = audio.audioId!!
        val userId = UserPreferences.userId!!
        val request = UpdateAudioRequest(userId.toInt(), newCaption)
        executeAsync(episodeApi.updateAudio(audioId, request)) { response: Response<Any?>? ->
            if (response?.isSuccessful == true) {
                // The local caption changes only after the server accepts the update.
                RealmManager.executeTransaction { audio.caption = newCaption }
                adapter.notifyDataSetChanged()
            } else {
                val captionUpdateErrorDialog = DialogFactory.createCaptionUpdateErrorDialog(adapter.context)
                // The cast throws unless the adapter's context is a BaseActivity.
                captionUpdateErrorDialog.show((adapter.context as BaseActivity).supportFragmentManager)
            }
        }
        // Dismissal happens at once, before the response arrives.
        it.dismiss()
    }
}
