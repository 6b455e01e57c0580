package anchor.api


data class SpotifyPlaylist(
    var id: String? = null,
    var name: String? = null,
    var images: List<SpotifyImage>? = null,
    var tracks: SpotifyTracksInfo? = null
) {
    /**
     * Null when images is null or images.firstOrNull() returns null.
     */
    val imageUrl: String? get() = images?.let { it.firstOrNull() }?.url
    val numberOfTracks: Int get() = tracks?.total ?: 0
}
