/*
 * Stores third-party track metadata as a Realm object and converts it into the app's Audio model.
 * The nullable fields are persisted, while audioVersion is excluded from storage, and asAudio
 * fills that single Audio in place.
 */
package anchor.api

import anchor.api.model.Audio

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class MusicItem : RealmObject() {
    var previewUrl: String? = null

    var thirdPartyAlbumImage: AlbumImage? = null

    var thirdPartyAlbumTitle: String? = null

    var thirdPartyArtistName: String? = null

    var thirdPartyDuration: Long? = null

    var thirdPartySource: String? = null

    var thirdPartyTrackId: String? = null

    var thirdPartyTrackName: String? = null

    var thirdPartyUrl: String? = null

    @Ignore
    var audioVersion = Audio()

    /**
     * Repeated calls return the same Audio instance, so an earlier result also shows later
     * changes; a null track id leaves audioId null.
     */
    fun asAudio(): Audio {
        audioVersion.audioType = "spotify"
        audioVersion.setAudioUrl(previewUrl)
        audioVersion.audioId = thirdPartyTrackId?.hashCode()
        audioVersion.audioId = audioVersion.audioId
        return audioVersion
    }
}
