/*
 * Holds one parsed record with its identifier, show URI and optional top episode story, and builds
 * a web link from the identifier.
 */
package anchor.api.model.wrapped

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WrappedResponse(
    @Json(name = "externalId") val externalId: String,
    @Json(name = "showUri") val showUri: String,
    @Json(name = "topEpisodeStory") val topEpisodeStory: WrappedStory? = null,
) {
    /**
     * Computed again on every read; externalId goes into the query string as is, with no URL
     * encoding.
     */
    val url: String
        get() = "https://wrappedforpodcasters.byspotify.com/?id=$externalId"
}
