/*
 * Carries device id, station metadata and nullable slug as private fields.
 */
package anchor.api.model.authentication

import anchor.api.StationMetadataDto

data class MultiShowCreationRequestBody(
    private val deviceId: String,
    private val stationMetadata: StationMetadataDto,
    private val vanitySlug: String?
)
