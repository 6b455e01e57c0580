/*
 * Converts between the network DTO for an episode list and the EpisodesList model, handing each
 * item to the episode, audio and user mappers. It also remaps a NetworkResponse wrapper so that
 * its payload passes through fromDto.
 */
package anchor.api.model.episodes

import anchor.api.model.Audio
import anchor.api.model.AudioDto
import anchor.api.model.AudioDtoMapper
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.api.model.user.UserDto
import anchor.api.model.user.UserDtoMapper
import anchor.api.util.DtoMapper
import anchor.api.util.NetworkResponse
import io.realm.RealmList

object EpisodesListDtoMapper : DtoMapper<EpisodesList, EpisodesListDto>{
    fun NetworkResponse<EpisodesListDto>.mapNetworkDto(): NetworkResponse<EpisodesList> = when {
        // Only Success carries data here. Error is rebuilt with no arguments, and any other
        // subtype throws NoWhenBranchMatchedException.
        this is NetworkResponse.Success -> NetworkResponse.Success(fromDto(data))
        this is NetworkResponse.SuccessNoContent -> NetworkResponse.SuccessNoContent
        this is NetworkResponse.Error -> NetworkResponse.Error()
        this is NetworkResponse.Canceled -> NetworkResponse.Canceled
        else -> throw NoWhenBranchMatchedException()
    }

    override fun fromDto(r: EpisodesListDto): EpisodesList = with(EpisodesList()) {
        keyName = r.keyName
        // Null DTO lists become empty RealmLists, so calling toDto on the result yields empty
        // lists rather than null.
        episodes = RealmList(*(r.episodes?.map { EpisodeDtoMapper.fromDto(it) } ?: emptyList()).toTypedArray())
        // A missing trailer stays null rather than becoming an empty episode.
        podcastTrailer = r.podcastTrailer?.let { EpisodeDtoMapper.fromDto(it) }
        audios = RealmList(* (r.audios?.map { AudioDtoMapper.fromDto(it) } ?: emptyList()).toTypedArray() )
        users = RealmList(*(r.users?.map { UserDtoMapper.fromDto(it) } ?: emptyList() ).toTypedArray() )

        this
    }

    override fun toDto(t: EpisodesList): EpisodesListDto = EpisodesListDto(
        keyName = t.keyName,
        episodes = t.episodes?.map { EpisodeDtoMapper.toDto(it) },
        podcastTrailer = t.podcastTrailer?.let { EpisodeDtoMapper.toDto(it) },
        audios = t.audios?.map { AudioDtoMapper.toDto(it) },
        users = t.users?.map { UserDtoMapper.toDto(it) }
    )
}
