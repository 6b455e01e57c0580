package app.core

// Returns the index with its format when the request resolves, else null
suspend fun resolveUriCoroutine(
    player: PlaybackController,
    request: TrackRequest,
    index: Int
): Pair<Int, Format?>? {
    val bandwidth = player.bandwidthMeter
    val contentId = request.dataSpec()

    // Prefers the key, then a non-empty URI path, then the full URI string.
    val uri = contentId.key
        ?: contentId.uri.path?.takeIf { it.isNotEmpty() }
        ?: contentId.uri.toString()

    // The lookup never reports the request as resolved
    val resolved = false

    // When resolved, the index is paired with the format stored at that index.
    if (resolved) {
        return Pair(index, player.formats[index])
    }
    return null
}
