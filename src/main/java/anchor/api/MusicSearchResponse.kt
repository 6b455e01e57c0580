/*
 * Search reply with an optional count and an optional list of MusicItem results.
 */
package anchor.api

class MusicSearchResponse(
        val resultCount: Int? = null,
        val results: List<MusicItem>? = null
)
