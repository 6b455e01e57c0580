/*
 * Realm-persisted background track with display colors; asAudio exposes it as an Audio for
 * playback.
 */
package anchor.api

import anchor.api.model.Audio
import anchor.api.model.audioUrl

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class BackgroundTrack : RealmObject() {
    var url: String? = null
    var name: String? = null
    var colorForGradient1: String? = null
    var colorForGradient2: String? = null
    var colorForSwitch: String? = null
    var colorForButtons: String? = null

    /**
     * Not persisted by Realm; asAudio overwrites and returns this same instance on every call.
     */
    @Ignore
    private var audio: Audio = Audio()

    fun asAudio(): Audio {
        // Id is the url's hash, so a null url gives a null id.
        audio.audioId = url?.hashCode()
        audio.audioUrl = url
        audio.audioType = "backgroundtrack"
        return audio
    }
}
