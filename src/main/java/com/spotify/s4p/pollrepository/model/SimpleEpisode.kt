/*
 * Holds one episode's JSON fields. Three Kotlin names differ from their keys (createDate,
 * publishDate, duration). Only imageUrl, publishDateSeconds and thumbnail have defaults, so every
 * other property is required when read.
 */
package com.spotify.s4p.pollrepository.model

import app.core.EpisodeStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class SimpleEpisode(
  @Json(name ="uri")
  public val uri: String,
  @Json(name ="title")
  public val title: String,
  @Json(name ="imageUrl")
  public val imageUrl: String? = null,
  @Json(name ="createDate")
  public val creationDateSeconds: Double,
  @Json(name ="publishDate")
  public val publishDateSeconds: Double? = null,
  @Json(name ="duration")
  public val durationMillis: Long,
  @Json(name ="playCount")
  public val playCount: Long,
  @Json(name ="status")
  public val status: EpisodeStatus,
  @Json(name ="thumbnail")
  public val thumbnail: ThumbnailDetails? = null,
)
