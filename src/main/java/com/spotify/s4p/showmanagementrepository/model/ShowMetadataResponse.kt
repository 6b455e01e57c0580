package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The model for the show meta data response
 *
 * @property name The show name
 * @property description The description of the show
 * @property authorName The author name
 * @property category The primary category of a show
 * @property language The language of the show
 * @property coverArtUrl The url of the cover art
 * @property coverArt400Url The url of the cover art in size 400
 * @property extractedColor The extracted colors of a show
 * @property rssFeed The RSS feed of the show if available
 * @property explicit The explicit flag for this show. True = explicit, False = not explicit
 */
@JsonClass(generateAdapter = true)
data class ShowMetadataResponse(
  @Json(name = "name") val name: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "authorName") val authorName: String? = null,
  @Json(name = "category") val category: String? = null,
  @Json(name = "language") val language: String? = null,
  @Json(name = "coverArtUrl") val coverArtUrl: String? = null,
  @Json(name = "coverArt400Url") val coverArt400Url: String? = null,
  @Json(name = "extractedColor") val extractedColor: ExtractedColorsResponse? = null,
  @Json(name = "rssFeed") val rssFeed: String? = null,
  @Json(name = "isExplicit") val explicit: Boolean? = null
)
