/*
 * Holds one episode as received in a JSON response, with Moshi generating its adapter from the
 * JsonClass annotation and every Json name equal to its property name. A property with a default
 * falls back to it when its key is missing. Non-null properties without defaults, such as
 * episodeUri, playCount or contentType, have no such fallback. The companion's NAMES lists the
 * same JSON names in a separate array.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.EpisodeContentType
import app.core.MediaStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * coverArt defaults to a new CoverArt() but its type still admits null, so a JSON null for it is
 * kept rather than replaced by the default.
 */
@JsonClass(generateAdapter = true)
data class EpisodeResponse(
  @Json(name = "episodeUri")
  val episodeUri: String,
  @Json(name = "showUri")
  val showUri: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "htmlDescription")
  val htmlDescription: String,
  @Json(name = "coverArtURL")
  val coverArtURL: String = "",
  @Json(name = "status")
  val status: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "playCount")
  val playCount: Int,
  @Json(name = "duration")
  val duration: Double,
  @Json(name = "publishedDate")
  val publishedDate: Double?,
  @Json(name = "createdDate")
  val createdDate: Double,
  @Json(name = "subscriberOnly")
  val subscriberOnly: Boolean,
  @Json(name = "uninterruptedSubs")
  val uninterruptedSubs: Boolean = true,
  @Json(name = "explicit")
  val explicit: Boolean? = null,
  @Json(name = "scheduledPublishedDate")
  val scheduledPublishedDate: Double?,
  @Json(name = "seasonNumber")
  val seasonNumber: Int,
  @Json(name = "episodeNumber")
  val episodeNumber: Int,
  @Json(name = "containsSponsoredContent")
  val containsSponsoredContent: Boolean? = null,
  @Json(name = "coverArt")
  val coverArt: CoverArt? = CoverArt(),
  @Json(name = "sourceMediaStatus")
  val sourceMediaStatus: MediaStatus,
  @Json(name = "sourceMediaFilename")
  val sourceMediaFilename: String,
  @Json(name = "contentType")
  val contentType: EpisodeContentType,
  @Json(name = "sourceMediaUrl")
  val sourceMediaUrl: String = "",
  @Json(name = "commentsEnabled")
  val commentsEnabled: Boolean? = null,
  @Json(name = "audience18Plus")
  val audience18Plus: Boolean? = null,
  @Json(name = "thumbnail")
  val thumbnail: Thumbnail? = null,
) {
  // NAMES holds all 27 JSON names, one per constructor property, so adding or renaming a property
  // means updating this array too. The array must also stay in String.compareTo order, which is
  // case-sensitive.
  companion object {
    // JSON names of all properties, sorted alphabetically.
    @JvmField
    val NAMES = arrayOf(
        "audience18Plus",
        "commentsEnabled",
        "containsSponsoredContent",
        "contentType",
        "coverArt",
        "coverArtURL",
        "createdDate",
        "description",
        "duration",
        "episodeNumber",
        "episodeUri",
        "explicit",
        "htmlDescription",
        "playCount",
        "publishedDate",
        "scheduledPublishedDate",
        "seasonNumber",
        "showUri",
        "sourceMediaFilename",
        "sourceMediaStatus",
        "sourceMediaUrl",
        "status",
        "subscriberOnly",
        "thumbnail",
        "title",
        "type",
        "uninterruptedSubs"
    )
  }
}
