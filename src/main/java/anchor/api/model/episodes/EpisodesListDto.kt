package anchor.api.model.episodes

import anchor.api.model.AudioDto
import anchor.api.model.user.UserDto
import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object (DTO) for an [EpisodesList].
 */
@JsonClass(generateAdapter = true)
data class EpisodesListDto(
    /** Key name for the episodes list */
    @Json(name = "keyName")
    var keyName: String? = null,
    /** List of episodes */
    @Json(name = "episodes")
    var episodes: List<EpisodeDto>? = null,
    /** The podcast trailer episode, or null */
    @Json(name = "podcastTrailer")
    var podcastTrailer: EpisodeDto? = null,
    /** List of audios */
    @Json(name = "audios")
    var audios: List<AudioDto>? = null,
    /** List of users */
    @Json(name = "users")
    var users: List<UserDto>? = null
) : Dto
