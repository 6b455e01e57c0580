/*
 * Describes a track tied to an audio id, with the Audio object attached separately after
 * construction.
 */
package anchor.api

import anchor.api.model.Audio

data class Track(
    var id: Int,
    var audioId: Int,
    var title: String,
    var isUserCreated: Boolean,
    var isFavorite: Boolean? = null,
    var backgroundLeadInDuration: Int? = null,
    var backgroundTrackImageUrl: String? = null
) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, toString and copy
     * ignore it.
     */
    var audio: Audio? = null
}
