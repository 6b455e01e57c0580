/*
 * Wraps the list of overlay options returned for an overlay request.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageOverlayResponse(
    @Json(name = "overlays") val overlays: List<ImageOverlay>
)
