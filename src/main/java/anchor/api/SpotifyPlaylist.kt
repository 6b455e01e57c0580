package anchor.api

import za.n_2

data class SpotifyPlaylist(
    var id: String? = null,
    var name: String? = null,
    var images: List<SpotifyImage>? = null,
    var tracks: SpotifyTracksInfo? = null
) {
    /**
     * Null when images is null or n_2.x(images) returns null.
     */
    val imageUrl: String? get() = images?.let { n_2.x(it) }?.url
    val numberOfTracks: Int get() = tracks?.total ?: 0
}
