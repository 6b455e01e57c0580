/*
 * Holds optional image search results; the list stays null unless assigned.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageSearchResult {
    @Json(name = "results")
    var results: List<Image>? = null
}
