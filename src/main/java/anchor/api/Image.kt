/*
 * A mutable holder for image URLs, pixel dimensions and attribution. Every property defaults to
 * null, so absent JSON keys leave it null.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Image {
    @Json(name = "attributionName")
    var attributionName: String? = null
    @Json(name = "attributionUrl")
    var attributionUrl: String? = null
    @Json(name = "fullHeight")
    var fullHeight: Int? = null
    @Json(name = "fullResUrl")
    var fullResUrl: String? = null
    @Json(name = "fullWidth")
    var fullWidth: Int? = null
    @Json(name = "thumbnailUrl")
    var thumbnailUrl: String? = null
}
