package anchor.api.model.spotifyapi

import anchor.api.MusicItem
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a track item from Spotify. The snake-case names are given to Gson too (the API's
 * converter while Moshi is off), as the other SpotifyTrack versions give them.
 */
@JsonClass(generateAdapter = true)
class SpotifyTrack {

  @Json(name = "album")
  var album: SpotifyAlbum? = null

  @Json(name = "artists")
  var artists: List<SpotifyArtist>? = null

  @SerializedName("duration_ms") @Json(name = "duration_ms")
  var durationMs: Long? = null

  @SerializedName("external_urls") @Json(name = "external_urls")
  var externalUrls: Map<String, String>? = null

  @Json(name = "name")
  var name: String? = null

  @SerializedName("preview_url") @Json(name = "preview_url")
  var previewUrl: String? = null

  @Json(name = "uri")
  var uri: String? = null

  /**
   * Converts this [SpotifyTrack] to a [MusicItem].
   */
  fun asMusicItem(): MusicItem {
    val item = MusicItem()
    // Only the first image is used. A null album or an empty image list leaves this null.
    item.thirdPartyAlbumImage = album?.images?.firstOrNull()?.asAlbumImage()
    item.previewUrl = previewUrl
    item.thirdPartyAlbumTitle = album?.name
    // A missing "spotify" key yields null.
    item.thirdPartyUrl = externalUrls?.get("spotify")
    item.thirdPartySource = "spotify"
    item.thirdPartyTrackId = uri
    // Null artist names become empty strings, so ["A", null] gives "A, ". No artists gives "".
    item.thirdPartyArtistName = artists?.joinToString(separator = ", ") { it.name ?: "" } ?: ""
    item.thirdPartyDuration = durationMs
    item.thirdPartyTrackName = name
    return item
  }
}
