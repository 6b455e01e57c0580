/*
 * Reads the typed caption from the edit-text dialog and sends it with the user's auth token to the
 * episode API. CaptionUpdateResponseHandler then takes the result, storing the caption and
 * refreshing the list.
 */
package anchor.view.home.builder

import common.AuthTokenProvider
import anchor.api.EpisodeApi
import anchor.api.model.Audio
import anchor.api.model.episodes.UpdateAudioRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.EditTextDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.service.prefs.UserPreferences

/**
 * Triggered when a user confirms a new audio caption. Kicks off an API call to upload the new caption.
 */
internal class ChangeCaptionConfirmAction(
    private val dialog: EditTextDialog,
    private val audio: Audio,
    private val adapter: EpisodeBuilderAdapter,
) : (AlertDialogFragment) -> Unit {
    override fun invoke(alertDialog: AlertDialogFragment) {
        val caption = dialog.input.text.toString()
        executeAsync(
            ApiManager.getApi(EpisodeApi::class.java)
                .updateAudio(audio.audioId!!, UpdateAudioRequest(AuthTokenProvider.getAuthToken(UserPreferences), caption)),
            CaptionUpdateResponseHandler(audio, caption, adapter),
        )
        // The dialog closes at once, without waiting for the response.
        alertDialog.dismiss()
    }
}
