/*
 * Holds an audio record decoded from JSON by Moshi, with each property read from the key of the
 * same name. Most fields default to null when their key is absent, while downloadRule,
 * isExportable and isPodcastTrailerAudio get non-null defaults. The four third-party fields are
 * var, so they can be changed after decoding.
 */
package anchor.api.model

import anchor.api.AudioUrlDto
import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses these constructor defaults for missing keys, but an explicit JSON
 * null for a non-null property such as isExportable makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class AudioDto(
    @Json(name = "audioId") val audioId: Int? = null,
    @Json(name = "audioTransformationEstimatedSecondsLeft") val audioTransformationEstimatedSecondsLeft: Int? = null,
    @Json(name = "audioTransformationSourceType") val audioTransformationSourceType: String? = null,
    @Json(name = "audioTransformationStatus") val audioTransformationStatus: String? = null,
    @Json(name = "caption") val caption: String? = null,
    @Json(name = "creationEpochTime") val creationEpochTime: Int? = null,
    @Json(name = "downloadRule") val downloadRule: String = DownloadRule.PRIORITIZE_DOWNLOADING_ON_WIFI,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "isExportable") val isExportable: Boolean = false,
    @Json(name = "isNotAllowedVideos") val isNotAllowedVideos: Boolean? = null,
    @Json(name = "isPlayed") val isPlayed: Boolean? = null,
    @Json(name = "isPodcastTrailerAudio") val isPodcastTrailerAudio: Boolean = false,
    @Json(name = "secondsSinceCreation") val secondsSinceCreation: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "urls") val urls: List<AudioUrlDto>? = null,
    @Json(name = "userId") val userId: Int? = null,
    @Json(name = "thirdPartyAlbumTitle") var thirdPartyAlbumTitle: String? = null,
    @Json(name = "thirdPartyImageUrl") var thirdPartyImageUrl: String? = null,
    @Json(name = "thirdPartyArtistName") var thirdPartyArtistName: String? = null,
    @Json(name = "thirdPartyTrackName") var thirdPartyTrackName: String? = null,
) : Dto
