/*
 * Response holding a nullable list of audios and a nullable original audio id.
 */
package anchor.api

import anchor.api.model.Audio

class OriginalAudioResponse {
    var audios: List<Audio>? = null
    var originalAudioId: Int? = null
}
