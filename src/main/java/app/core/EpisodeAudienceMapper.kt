/*
 * Loads one episode's audience and picks the hosted or non-hosted repository call from the hosted
 * flag. A successful response is split into location, age and gender breakdowns by AudienceMappers
 * and wrapped in AudienceLoaded. An ErrorResult becomes AudienceLoadFailed, and any other result
 * becomes AudienceNotLoaded.
 */
package app.core

import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsAudienceResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsAudienceResponseData
import com.spotify.s4p.episodeanalyticsrepository.model.NonHostedEpisodeAnalyticsAudienceResponse

class EpisodeAudienceMapper(
    val audienceRepository: EpisodeAnalyticsRepository,
    val episodeId: String,
    val showId: String,
    val hosted: Boolean
) {
    suspend fun loadAudience(): Any {
        val locations: LocationBreakdown
        val ages: AgeBreakdown
        val genders: GenderBreakdown

        // Hosted episodes read the plays fields and pass true to mapLocations, while non-hosted
        // episodes read the streams fields and pass false.
        if (hosted) {
            val result = audienceRepository.fetchAudience(showId, episodeId)
            val isErr: Boolean
            if (result is ApiSuccess) {
                // Extract just the response data
                val audience: EpisodeAnalyticsAudienceResponseData = (result.body as EpisodeAnalyticsAudienceResponse).data
                // The body cast above throws ClassCastException if the body is not an
                // EpisodeAnalyticsAudienceResponse.
                locations = AudienceMappers.mapLocations(audience.playsByLocation, true)
                ages = AudienceMappers.mapAges(audience.playsByAge)
                genders = AudienceMappers.mapGenders(audience.playsByGender)
                // The fourth AudienceBreakdown argument is true in this branch and false in the
                // non-hosted branch.
                isErr = true

                // Return the mapped result
                val mapped: AudienceBreakdown = AudienceBreakdown(locations, genders, ages, isErr)
                return AudienceLoaded(mapped)
            } else if (result is ErrorResult) {
                // An ErrorResult result maps to AudienceLoadFailed.
                return AudienceLoadFailed
            } else {
                // Results that are neither ApiSuccess nor ErrorResult end up here instead of
                // throwing.
                return AudienceNotLoaded
            }
        } else {
            val result = audienceRepository.fetchNonHostedAudience(showId, episodeId)
            if (result is ApiSuccess) {
                // This cast throws ClassCastException if the body is not a
                // NonHostedEpisodeAnalyticsAudienceResponse.
                val audience: NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData = (result.body as NonHostedEpisodeAnalyticsAudienceResponse).data
                locations = AudienceMappers.mapLocations(audience.streamsByLocation, false)
                ages = AudienceMappers.mapAges(audience.streamsByAge)
                genders = AudienceMappers.mapGenders(audience.streamsByGender)
                val isErr = false

                // Return the mapped result
                val mapped: AudienceBreakdown = AudienceBreakdown(locations, genders, ages, isErr)
                return AudienceLoaded(mapped)
            } else if (result is ErrorResult) {
                return AudienceLoadFailed
            } else {
                return AudienceNotLoaded
            }
        }
    }
}
