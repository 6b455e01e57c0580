/*
 * Copies every field between the Audio model and the AudioDto wire type, field for field, in both
 * directions. Each URL entry is delegated to AudioUrlDtoMapper. The urls list is the only field
 * that is not a plain copy. fromDto turns a null DTO list into an empty RealmList, while toDto
 * keeps whatever list Audio holds. So a null list that goes to Audio and back comes out empty.
 */
package anchor.api.model

import anchor.api.AudioUrlDtoMapper
import anchor.api.util.DtoMapper

import io.realm.RealmList

object AudioDtoMapper: DtoMapper<Audio, AudioDto> {
    override fun fromDto(r: AudioDto) : Audio {
        return Audio().apply {
            audioId = r.audioId
            audioTransformationEstimatedSecondsLeft = r.audioTransformationEstimatedSecondsLeft
            audioTransformationSourceType = r.audioTransformationSourceType
            audioTransformationStatus = r.audioTransformationStatus
            caption = r.caption
            creationEpochTime = r.creationEpochTime
            downloadRule = r.downloadRule
            duration = r.duration
            isExportable = r.isExportable
            isNotAllowedVideos = r.isNotAllowedVideos
            isPlayed = r.isPlayed
            isPodcastTrailerAudio = r.isPodcastTrailerAudio
            secondsSinceCreation = r.secondsSinceCreation
            type = r.type
            // Maps each URL DTO, treats a null list as empty, and spreads the array into
            // RealmList's vararg constructor; two DTO urls give a two-element RealmList, and null
            // gives an empty one.
            urls = RealmList(*(r.urls?.map(AudioUrlDtoMapper::fromDto) ?: listOf()).toTypedArray())
            userId = r.userId
            thirdPartyAlbumTitle = r.thirdPartyAlbumTitle
            thirdPartyImageUrl = r.thirdPartyImageUrl
            thirdPartyArtistName = r.thirdPartyArtistName
            thirdPartyTrackName = r.thirdPartyTrackName
        }
    }

    override fun toDto(t: Audio) : AudioDto {
        // All fields except urls are passed through unchanged; urls maps each entry back, so a
        // null list stays null and an empty one stays empty.
        return AudioDto (
            audioId                               = t.audioId,
            audioTransformationEstimatedSecondsLeft = t.audioTransformationEstimatedSecondsLeft,
            audioTransformationSourceType         = t.audioTransformationSourceType,
            audioTransformationStatus             = t.audioTransformationStatus,
            caption                               = t.caption,
            creationEpochTime                     = t.creationEpochTime,
            downloadRule                          = t.downloadRule,
            duration                              = t.duration,
            isExportable                          = t.isExportable,
            isNotAllowedVideos                    = t.isNotAllowedVideos,
            isPlayed                              = t.isPlayed,
            isPodcastTrailerAudio                 = t.isPodcastTrailerAudio,
            secondsSinceCreation                  = t.secondsSinceCreation,
            type                                  = t.type,
            urls                                  = t.urls?.map(AudioUrlDtoMapper::toDto),
            userId                                = t.userId,
            thirdPartyAlbumTitle                                = t.thirdPartyAlbumTitle,
            thirdPartyImageUrl                              = t.thirdPartyImageUrl,
            thirdPartyArtistName                              = t.thirdPartyArtistName,
            thirdPartyTrackName                              = t.thirdPartyTrackName
        )
    }
}
