/*
 * Response pairing audios with a background track; mergeAudios links the track to its matching
 * audio.
 */
package anchor.api

import anchor.api.model.Audio

class BackgroundTrackAudioResponse {
    var audios: List<Audio>? = null
    var backgroundTrack: Track? = null

    fun mergeAudios() {
        backgroundTrack?.let {
            val audio = audios?.firstOrNull { audio ->
                audio.audioId == it.audioId
            }
            // Set to null when no audio id matches.
            it.audio = audio
        }
    }
}
