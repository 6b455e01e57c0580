/*
 * Copies the nine fields one to one between the Realm record and the network form, in both
 * directions, with no defaults or checks, so nulls pass through unchanged.
 */
package anchor.api.model

import anchor.api.util.DtoMapper

object EpisodeAudioDtoMapper : DtoMapper<EpisodeAudio, EpisodeAudioDto> {

    override fun fromDto(r: EpisodeAudioDto): EpisodeAudio {
        // Builds a new record that this method does not write to Realm.
        return EpisodeAudio().also {
            it.audioId = r.audioId
            it.shareUrl = r.shareUrl
            it.caption = r.caption
            it.timelineColor = r.timelineColor
            it.doCreditOriginalUserId = r.doCreditOriginalUserId
            it.playCount = r.playCount
            it.type = r.type
            it.adPlacement = r.adPlacement
            it.isValidAdPlacement = r.isValidAdPlacement
        }
    }

    /**
     * Derived properties such as isAd and audio are not carried over.
     */
    override fun toDto(t: EpisodeAudio): EpisodeAudioDto {
        return EpisodeAudioDto(
            audioId = t.audioId,
            shareUrl = t.shareUrl,
            caption = t.caption,
            timelineColor = t.timelineColor,
            doCreditOriginalUserId = t.doCreditOriginalUserId,
            playCount = t.playCount,
            type = t.type,
            adPlacement = t.adPlacement,
            isValidAdPlacement = t.isValidAdPlacement
        )
    }

}
