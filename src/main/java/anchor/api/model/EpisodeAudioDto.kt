/*
 * Network form of an episode audio segment, read and written by EpisodeAudioDtoJsonAdapter under
 * the same key names; every field is nullable with a null default, so any key may be absent from
 * the payload.
 */
package anchor.api.model

import anchor.api.util.Dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeAudioDto(
    @Json(name = "audioId")
    val audioId: Int? = null,
    @Json(name = "shareUrl")
    val shareUrl: String? = null,
    @Json(name = "caption")
    val caption: String? = null,
    @Json(name = "timelineColor")
    val timelineColor: String? = null,
    @Json(name = "doCreditOriginalUserId")
    val doCreditOriginalUserId: Boolean? = null,
    @Json(name = "playCount")
    val playCount: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "adPlacement")
    val adPlacement: String? = null,
    @Json(name = "isValidAdPlacement")
    val isValidAdPlacement: Boolean? = null
) : Dto
