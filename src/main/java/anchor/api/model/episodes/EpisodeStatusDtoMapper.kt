/*
 * Copies the three status strings field by field between EpisodeStatus and EpisodeStatusDto in
 * both directions, so a round trip keeps every value, nulls included.
 */
package anchor.api.model.episodes

import anchor.api.util.DtoMapper

/**
 * Mapper for episode status DTO
 */
object EpisodeStatusDtoMapper :
    DtoMapper<EpisodeStatus, EpisodeStatusDto> {

    /**
     * Builds a fresh EpisodeStatus, then overwrites its fields.
     */
    override fun fromDto(r: EpisodeStatusDto): EpisodeStatus = EpisodeStatus().apply {
        episodeDistributionStatus = r.episodeDistributionStatus
        episodeSponsorshipsStatus = r.episodeSponsorshipsStatus
        episodeCallToAction = r.episodeCallToAction
    }

    override fun toDto(t: EpisodeStatus): EpisodeStatusDto = EpisodeStatusDto(
        episodeDistributionStatus = t.episodeDistributionStatus,
        episodeSponsorshipsStatus = t.episodeSponsorshipsStatus,
        episodeCallToAction = t.episodeCallToAction
    )
}
