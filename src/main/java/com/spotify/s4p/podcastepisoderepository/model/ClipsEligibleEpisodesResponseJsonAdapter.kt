package com.spotify.s4p.podcastepisoderepository.model

import java.lang.reflect.Constructor
import app.core.dm4
import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Reads and writes ClipsEligibleEpisodesResponse; episodes is required, while nextPageToken may be
 * absent or null.
 */
class ClipsEligibleEpisodesResponseJsonAdapter(
  moshi: ra9,
) : yt7<ClipsEligibleEpisodesResponse>() {
  /**
   * Capacity 51 is the exact result length: 21 characters for "GeneratedJsonAdapter(" plus 30 for
   * "ClipsEligibleEpisodesResponse)".
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("ClipsEligibleEpisodesResponse)")
    }

  /**
   * The branch numbers in fromJson follow this order, 0 for episodes and 1 for nextPageToken, so
   * reorder both together.
   */
  private val options: xv7.a = xv7.a.a("episodes", "nextPageToken")

  private val episodesAdapter: yt7<List<SelectorEpisode>> = moshi.f(lee.j(List::class.java, SelectorEpisode::class.java), dm4.a, "episodes")

  private val nextPageTokenAdapter: yt7<String?> = moshi.f(String::class.java, dm4.a, "nextPageToken")
  /**
   * Looked up once and then reused. Volatile so other threads see the stored reference; a race
   * only repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ClipsEligibleEpisodesResponse>? = null

  override fun fromJson(reader: xv7): ClipsEligibleEpisodesResponse {
    var nextPageToken: String? = null
    var episodes: List<SelectorEpisode>? = null
    // A set bit i means constructor parameter i was not read. All bits start set.
    var mask0 = -1
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          episodes = episodesAdapter.fromJson(reader)
          // A present episodes key with a null value fails here; a missing key fails after the
          // loop.
          if (episodes == null) {
            throw zne.w("episodes", "episodes", reader)
          }
        }
        1 -> {
          // Clear bit 1 to mark nextPageToken as present
          mask0 = mask0 and 0xfffffffd.toInt()
          // An explicit JSON null still clears the bit, so null is kept rather than any default.
          nextPageToken = nextPageTokenAdapter.fromJson(reader)
        }
      }
    }
    reader.s()
    // Only bit 1 cleared means nextPageToken was present, so the plain constructor is enough. If
    // the key is missing, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      if (episodes == null) {
        throw zne.o("episodes", "episodes", reader)
      }

      return ClipsEligibleEpisodesResponse(
        episodes = episodes,
        nextPageToken = nextPageToken
      )
    }
    // Set mask bits make Kotlin's default-argument constructor use the declared default for that
    // parameter. The trailing null fills its last parameter.
    var constructor: Constructor<ClipsEligibleEpisodesResponse>? = this.cachedConstructor
    if (constructor == null) {
      @Suppress("RemoveExplicitTypeArguments")
      constructor = ClipsEligibleEpisodesResponse::class.java.getDeclaredConstructor(java.util.List::class.java, String::class.java, Int::class.java,
          zne.c)
      this.cachedConstructor = constructor
    }
    if (episodes == null) {
      throw zne.o("episodes", "episodes", reader)
    }
    return constructor.newInstance(
      episodes,
      nextPageToken,
      mask0,
      null
    )
  }

  /**
   * A null value throws. Both keys are written in this fixed order.
   */
  override fun toJson(writer: nw7, value: ClipsEligibleEpisodesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("episodes")
    episodesAdapter.toJson(writer, value.episodes)
    writer.d0("nextPageToken")
    nextPageTokenAdapter.toJson(writer, value.nextPageToken)
    writer.C()
  }
}
