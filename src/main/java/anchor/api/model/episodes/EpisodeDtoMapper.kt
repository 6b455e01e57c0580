/*
 * Converts between EpisodeDto, the shape used for JSON, and the Realm-stored Episode. Scalar
 * fields are copied one to one, while ad cue points, audios and status are delegated to their own
 * mappers. Lists are rebuilt in both directions: DTO lists become new RealmLists through spread
 * arrays, and Realm lists become plain lists.
 */
package anchor.api.model.episodes

import anchor.api.model.AdCuePointsDtoMapper
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudioDtoMapper
import anchor.api.util.DtoMapper
import io.realm.RealmList

object EpisodeDtoMapper : DtoMapper<Episode, EpisodeDto> {
    override fun fromDto(r: EpisodeDto): Episode = Episode().apply {
        // A missing adCuePoints list becomes an empty RealmList rather than null.
        adCuePoints = RealmList(*(r.adCuePoints?.map { AdCuePointsDtoMapper.fromDto(it) } ?: emptyList())
                .toTypedArray())
        containsMusicSegments = r.containsMusicSegments
        creationEpochTime = r.creationEpochTime
        creationHourOffset = r.creationHourOffset
        description = r.description
        duration = r.duration
        // episodeAudios is non-null in the DTO, so no fallback is needed; each mapped item is
        // copied into a new RealmList.
        episodeAudios = RealmList(*r.episodeAudios.map { EpisodeAudioDtoMapper.fromDto(it) }.toTypedArray())
        episodeId = r.episodeId
        episodeNumber = r.episodeNumber
        imageUrl = r.imageUrl
        isPlayed = r.isPlayed
        isPublished = r.isPublished
        isScheduled = r.isScheduled
        isVideoEpisode = r.isVideoEpisode
        language = r.language
        playCount = r.playCount
        publishEpochTime = r.publishEpochTime
        questionId = r.questionId
        seasonNumber = r.seasonNumber
        secondsSinceCreation = r.secondsSinceCreation
        secondsSincePublish = r.secondsSincePublish
        shareUrl = r.shareUrl
        spotifyUrl = r.spotifyUrl
        stationId = r.stationId
        // Status is mapped only when present; a null status stays null.
        status = r.status?.let { EpisodeStatusDtoMapper.fromDto(it) }
        title = r.title
        userId = r.userId
        episodeType = r.episodeType
    }

    /**
     * Null Realm lists become empty lists here, so a null adCuePoints read from JSON comes back as
     * an empty list after fromDto and toDto.
     */
    override fun toDto(t: Episode): EpisodeDto = EpisodeDto(
            t.adCuePoints?.map { AdCuePointsDtoMapper.toDto(it) } ?: emptyList(),
            t.containsMusicSegments,
            t.creationEpochTime,
            t.creationHourOffset,
            t.description,
            t.duration,
            t.episodeAudios?.map { EpisodeAudioDtoMapper.toDto(it) } ?: emptyList(),
            t.episodeId,
            t.episodeNumber,
            t.imageUrl,
            t.isPlayed,
            t.isPublished,
            t.isScheduled,
            t.isVideoEpisode,
            t.language,
            t.playCount,
            t.publishEpochTime,
            t.questionId,
            t.seasonNumber,
            t.secondsSinceCreation,
            t.secondsSincePublish,
            t.shareUrl,
            t.spotifyUrl,
            t.stationId,
            t.status?.let { EpisodeStatusDtoMapper.toDto(it) }, t.title, t.userId,
            t.episodeType
    )
}
