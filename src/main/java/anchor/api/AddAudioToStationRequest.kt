/*
 * Bundles the values for adding existing audio to a station; caption, background track and trim
 * bounds may be null.
 */
package anchor.api

data class AddAudioToStationRequest(var userId: String, var existingAudioId: String, var caption: String? = null, var backgroundTrackUrl: String? = null, var trimInstructionsStart: Float? = null, var trimInstructionsEnd: Float? = null)
