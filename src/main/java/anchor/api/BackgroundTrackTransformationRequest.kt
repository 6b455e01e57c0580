/*
 * Request body pairing a user id with the background track id to transform.
 */
package anchor.api

data class BackgroundTrackTransformationRequest(
        val userId: Int,
        val backgroundTrackId: Int
)
