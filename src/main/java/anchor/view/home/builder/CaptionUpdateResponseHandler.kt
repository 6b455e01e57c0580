/*
 * Handles the result of the caption update call: it applies the caption locally and redraws the
 * list only on a successful response. On a null or failed response it shows an error dialog and
 * leaves the caption as it was.
 */
package anchor.view.home.builder

import anchor.api.model.Audio
import anchor.view.dialogs.fragments.DialogFactory
import anchor.persistence.UserStore
import retrofit2.Response
import w0.UpdateAudioCaptionTransaction

/**
 * Triggered on the completion of an API request to update an audio caption.
 */
internal class CaptionUpdateResponseHandler(
    private val audio: Audio,
    private val caption: String,
    private val adapter: EpisodeBuilderAdapter,
) : (Response<*>?) -> Unit {
    override fun invoke(response: Response<*>?) {
        if (response != null && response.isSuccessful) {
            // A managed Realm object can only be changed inside a write transaction, so that case
            // goes through Realm, while an unmanaged copy is set directly.
            if (audio.isManaged)
                UserStore.realm.executeTransaction(UpdateAudioCaptionTransaction(audio, caption))
            else
                audio.caption = caption

            adapter.notifyDataSetChanged()
        } else {
            DialogFactory.createCaptionUpdateErrorDialog(adapter.context)
                .showDialog(adapter.fragmentManager)
        }
    }
}
