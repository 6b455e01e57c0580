package anchor.api.model.episodes

import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for [EpisodeStatus]
 */
@JsonClass(generateAdapter = true)
data class EpisodeStatusDto(
    @Json(name = "episodeDistributionStatus")
    val episodeDistributionStatus: String? = null,
    @Json(name = "episodeSponsorshipsStatus")
    val episodeSponsorshipsStatus: String? = null,
    @Json(name = "episodeCallToAction")
    val episodeCallToAction: String? = null
) : Dto
