/*
 * Converts between SponsorshipsDto and the Sponsorships model field by field, handing the nested
 * threshold and published objects to their own mappers. An extension function also converts a
 * whole NetworkResponse, converting only the payload of a success.
 */
package anchor.api.model

import anchor.api.util.DtoMapper
import anchor.api.util.NetworkResponse

object SponsorshipsDtoMapper : DtoMapper<Sponsorships, SponsorshipsDto> {
    /**
     * Only Success has a payload to convert. Error fields are carried across unchanged, and the
     * payload-free cases are returned as their singletons.
     */
    fun NetworkResponse<SponsorshipsDto>.mapNetworkResponse(): NetworkResponse<Sponsorships> = when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(fromDto(this.data))
        is NetworkResponse.Error -> NetworkResponse.Error(this.httpCode, this.message, this.exception, this.errorBody)
        is NetworkResponse.SuccessNoContent -> NetworkResponse.SuccessNoContent
        is NetworkResponse.Canceled -> NetworkResponse.Canceled
    }

    override fun fromDto(r: SponsorshipsDto): Sponsorships {
        val result = Sponsorships()

        result.stationId = r.stationId
        // A null nested DTO stays null, and the nested mapper is not called.
        result.activationListenerThreshold = r.activationListenerThreshold?.let { from-> ActivationListenerThresholdDtoMapper.fromDto(from) }
        result.published = r.published?.let { from-> PublishedEpisodesDtoMapper.fromDto(from) }
        result.activationLifeCycleState = r.activationLifeCycleState
        // campaigns needs no mapper because both sides use the same type.
        result.campaigns = r.campaigns

        return result
    }

    /**
     * Mirrors fromDto field by field.
     */
    override fun toDto(t: Sponsorships): SponsorshipsDto = SponsorshipsDto(
        stationId = t.stationId,
         activationListenerThreshold = t.activationListenerThreshold?.let { from->
             ActivationListenerThresholdDtoMapper.toDto(from)
        },
        published = t.published?.let { from ->
            PublishedEpisodesDtoMapper.toDto(from)
        },
        activationLifeCycleState = t.activationLifeCycleState,
        campaigns = t.campaigns
    )
}
