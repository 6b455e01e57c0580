/*
 * Describes an image render request: six required values set through the constructor and five
 * optional strings assigned afterwards, each mapped to a JSON key of the same name.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RenderImageRequest(
    @Json(name = "userId") val userId: Int,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "x") val x: Int,
    @Json(name = "y") val y: Int,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
) {

    /**
     * The optional strings default to null, and the adapter assigns one only when its key appears
     * in the JSON.
     */
    @Json(name = "fillHex")
    var fillHex: String? = null

    @Json(name = "fontName")
    var fontName: String? = null

    @Json(name = "horizontalAlignment")
    var horizontalAlignment: String? = null

    @Json(name = "text")
    var text: String? = null

    @Json(name = "verticalAlignment")
    var verticalAlignment: String? = null
}
