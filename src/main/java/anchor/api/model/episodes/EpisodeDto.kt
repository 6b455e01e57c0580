/*
 * Holds one episode as decoded from JSON by Moshi, with each property bound to the key named in
 * its @Json annotation. Every field except episodeAudios is nullable and defaults to null, so an
 * absent key leaves that field null rather than failing the parse. episodeAudios has a non-null
 * type and no default, so every payload must carry that list. The class implements Dto.
 */
package anchor.api.model.episodes

import anchor.api.model.AdCuePointsDto
import anchor.api.model.EpisodeAudioDto
import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class instead of reflection. That adapter throws a
 * JsonDataException when episodeAudios is missing or null, while any other missing key falls back
 * to its null default.
 */
@JsonClass(generateAdapter = true)
data class EpisodeDto(
        @Json(name = "adCuePoints") val adCuePoints: List<AdCuePointsDto>? = null,
        @Json(name = "containsMusicSegments") val containsMusicSegments: Boolean? = null,
        @Json(name = "creationEpochTime") val creationEpochTime: Int? = null,
        @Json(name = "creationHourOffset") val creationHourOffset: Int? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "duration") val duration: Int? = null,
        @Json(name = "episodeAudios") val episodeAudios: List<EpisodeAudioDto>,
        @Json(name = "episodeId") val episodeId: Int? = null,
        @Json(name = "episodeNumber") val episodeNumber: Int? = null,
        @Json(name = "imageUrl") val imageUrl: String? = null,
        @Json(name = "isPlayed") val isPlayed: Boolean? = null,
        @Json(name = "isPublished") val isPublished: Boolean? = null,
        @Json(name = "isScheduled") val isScheduled: Boolean? = null,
        @Json(name = "isVideoEpisode") val isVideoEpisode: Boolean? = null,
        @Json(name = "language") val language: String? = null,
        @Json(name = "playCount") val playCount: Int? = null,
        @Json(name = "publishEpochTime") val publishEpochTime: Int? = null,
        @Json(name = "questionId") val questionId: Int? = null,
        @Json(name = "seasonNumber") val seasonNumber: Int? = null,
        @Json(name = "secondsSinceCreation") val secondsSinceCreation: Int? = null,
        @Json(name = "secondsSincePublish") val secondsSincePublish: Int? = null,
        @Json(name = "shareUrl") val shareUrl: String? = null,
        @Json(name = "spotifyUrl") val spotifyUrl: String? = null,
        @Json(name = "stationId") val stationId: Int? = null,
        @Json(name = "status") val status: EpisodeStatusDto? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "userId") val userId: Int? = null,
        @Json(name = "episodeType") val episodeType: String? = null,
        @Json(name = "haveSponsoredContent") val haveSponsoredContent: Boolean? = null
): Dto
