/*
 * Wraps an optional list of ConflictingEpisode entries under usedInEpisodes.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteLibraryAudioConflictingData(
    val usedInEpisodes: List<ConflictingEpisode>?
)
