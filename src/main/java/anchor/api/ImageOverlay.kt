/*
 * Describes one overlay option: vertical and horizontal alignment, font and preview URL, all
 * required non-null strings.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageOverlay(
    @Json(name = "verticalAlignment") val verticalAlignment: String,
    @Json(name = "horizontalAlignment") val horizontalAlignment: String,
    @Json(name = "font") val font: String,
    @Json(name = "previewUrl") val previewUrl: String
)
