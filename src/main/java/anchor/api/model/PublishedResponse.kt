/*
 * Plain model of the publishing figures that PublishedEpisodesDtoMapper fills from the DTO.
 */
package anchor.api.model

class PublishedResponse(
    var lastPublished: Int? = null,
    var eligibilityPeriod: Int? = null
)
