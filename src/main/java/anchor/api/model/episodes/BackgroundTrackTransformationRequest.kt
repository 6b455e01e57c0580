/*
 * Request body that names a user and a background track by integer id.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundTrackTransformationRequest(
    val userId: Int,
    val backgroundTrackId: Int
)
