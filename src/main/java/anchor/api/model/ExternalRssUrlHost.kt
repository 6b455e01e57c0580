/*
 * Host kinds for external RSS links, each with its string value.
 */
package anchor.api.model

enum class ExternalRssUrlHost(val value: String) {
    SPOTIFY("spotify");
}
