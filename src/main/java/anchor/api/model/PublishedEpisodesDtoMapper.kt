/*
 * Converts between the JSON-facing PublishedEpisodesDto and the PublishedResponse model by copying
 * both fields unchanged, nulls included, in each direction.
 */
package anchor.api.model

import anchor.api.util.DtoMapper

object PublishedEpisodesDtoMapper : DtoMapper<PublishedResponse, PublishedEpisodesDto> {
    override fun fromDto(r: PublishedEpisodesDto): PublishedResponse {
        return PublishedResponse().also {
            it.lastPublished = r.lastPublished
            it.eligibilityPeriod = r.eligibilityPeriod
        }
    }

    override fun toDto(t: PublishedResponse): PublishedEpisodesDto {
        // Positional arguments follow the DTO constructor order: lastPublished, then
        // eligibilityPeriod.
        return PublishedEpisodesDto(t.lastPublished, t.eligibilityPeriod)
    }
}
