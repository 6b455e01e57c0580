package w0

import anchor.api.model.Audio
import io.realm.Realm

/**
 * A stored audio's new caption, once the server took it (written from CaptionUpdateResponseHandler's
 * use: a managed audio's caption is set inside this transaction, an unmanaged one's directly).
 */
class UpdateAudioCaptionTransaction(private val audio: Audio, private val caption: String) : Realm.Transaction {

    override fun execute(realm: Realm) {
        audio.caption = caption
    }
}
