/*
 * Holds error strings and a feed URL read from JSON, and exposes the errors as known enum values.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePodcastResponse {

    @Json(name = "errors")
    var errors: List<String>? = null

    @Json(name = "rssFeedUrl")
    var rssFeedUrl: String? = null

    /**
     * Recomputed on each read, with unknown error strings dropped.
     */
    val errorsAsEnums: List<UpdateSettingsError>
        get() = UpdateSettingsError.toEnums(this.errors)
}
