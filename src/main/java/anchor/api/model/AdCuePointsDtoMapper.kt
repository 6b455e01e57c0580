/*
 * Converts between the AdCuePoints model and its AdCuePointsDto transfer form by copying the same
 * six fields in each direction, so a round trip keeps those values.
 */
package anchor.api.model

import anchor.api.util.DtoMapper

object AdCuePointsDtoMapper : DtoMapper<AdCuePoints, AdCuePointsDto> {
    /**
     * Fields not copied here keep the defaults set by the no-argument constructor.
     */
    override fun fromDto(r: AdCuePointsDto): AdCuePoints = AdCuePoints()
        .apply {
            adCount = r.adCount
            created = r.created
            createdUnixTimestamp = r.createdUnixTimestamp
            episodeStreamingAdCuePointId = r.episodeStreamingAdCuePointId
            placementType = r.placementType
            startTime = r.startTime
        }

    override fun toDto(t: AdCuePoints): AdCuePointsDto = AdCuePointsDto(
        adCount = t.adCount,
        created = t.created,
        createdUnixTimestamp = t.createdUnixTimestamp,
        episodeStreamingAdCuePointId = t.episodeStreamingAdCuePointId,
        placementType = t.placementType,
        startTime = t.startTime,
    )
}
