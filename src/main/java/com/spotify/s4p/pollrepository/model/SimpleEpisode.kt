package com.spotify.s4p.pollrepository.model

import app.core.EpisodeStatus
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * imageUrl, publishDateSeconds and thumbnail have defaults. Their parameter positions 2, 4 and 8
 * fix the adapter's mask bits, so reordering parameters changes the mask.
 */
@eu7(generateAdapter = true)
public class SimpleEpisode(
  @xt7(name ="uri")
  public val uri: String,
  @xt7(name ="title")
  public val title: String,
  @xt7(name ="imageUrl")
  public val imageUrl: String? = null,
  @xt7(name ="createDate")
  public val creationDateSeconds: Double,
  @xt7(name ="publishDate")
  public val publishDateSeconds: Double? = null,
  @xt7(name ="duration")
  public val durationMillis: Long,
  @xt7(name ="playCount")
  public val playCount: Long,
  @xt7(name ="status")
  public val status: EpisodeStatus,
  @xt7(name ="thumbnail")
  public val thumbnail: ThumbnailDetails? = null,
)
