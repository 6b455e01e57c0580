/*
 * Episode summary used in conflict data, where every field may be null or absent.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConflictingEpisode(
    val episodeId: Int?,
    val title: String?,
    val creationEpochTime: Int?,
    val creationHourOffset: Int?
)
