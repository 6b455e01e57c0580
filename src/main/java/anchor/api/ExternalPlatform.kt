/*
 * Describes one external platform entry, read from JSON by a generated Moshi adapter, with the url
 * and hintUrl fields allowed to be null.
 */
package anchor.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalPlatform(
    val platform: String,
    val url: String?,
    val displayName: String,
    val hintUrl: String?,
    val logoImage: String
) {
    companion object {
        const val SPOTIFY_PLATFORM = "spotify"
        const val S4P_PLATFORM = "spotify for podcasters"
    }
}
