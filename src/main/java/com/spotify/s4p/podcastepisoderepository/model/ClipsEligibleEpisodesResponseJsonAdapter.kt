/*
 * Maps ClipsEligibleEpisodesResponse to and from a JSON object with an "episodes" list and an
 * optional "nextPageToken". fromJson matches keys against options and hands each value to that
 * field's adapter. It records in mask0 whether nextPageToken appeared, then builds the object
 * through the primary constructor or through a default-argument constructor that it finds by
 * reflection and caches in cachedConstructor. toJson writes both fields in a fixed order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ClipsEligibleEpisodesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClipsEligibleEpisodesResponse>() {
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("ClipsEligibleEpisodesResponse)")
    }

  private val options: JsonReader.Options = JsonReader.Options.of("episodes", "nextPageToken")

  private val episodesAdapter: JsonAdapter<List<SelectorEpisode>> = moshi.adapter(Types.newParameterizedType(List::class.java, SelectorEpisode::class.java), emptySet(), "episodes")

  private val nextPageTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextPageToken")
  /**
   * Filled on first use by a response that lacks nextPageToken; it is volatile so the stored
   * constructor is seen across threads, and concurrent first calls at worst repeat the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ClipsEligibleEpisodesResponse>? = null

  override fun fromJson(reader: JsonReader): ClipsEligibleEpisodesResponse {
    var nextPageToken: String? = null
    var episodes: List<SelectorEpisode>? = null
    // With every bit set, every defaultable parameter takes its default; only bit 1, for
    // nextPageToken, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          episodes = episodesAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, and a repeated key simply overwrites the
          // earlier list.
          if (episodes == null) {
            throw Util.unexpectedNull("episodes", "episodes", reader)
          }
        }
        1 -> {
          // Clear bit 1 to mark nextPageToken as present
          mask0 = mask0 and 0xfffffffd.toInt()
          nextPageToken = nextPageTokenAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -3, which is -1 with bit 1 cleared: the key was present, even as null, so its
    // value goes straight to the constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      if (episodes == null) {
        throw Util.missingProperty("episodes", "episodes", reader)
      }

      return ClipsEligibleEpisodesResponse(
        episodes = episodes,
        nextPageToken = nextPageToken
      )
    }
    // For example, {"episodes": []} leaves mask0 at -1, so the mask tells this constructor to
    // supply nextPageToken's default.
    var constructor: Constructor<ClipsEligibleEpisodesResponse>? = this.cachedConstructor
    if (constructor == null) {
      @Suppress("RemoveExplicitTypeArguments")
      constructor = ClipsEligibleEpisodesResponse::class.java.getDeclaredConstructor(java.util.List::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.cachedConstructor = constructor
    }
    if (episodes == null) {
      throw Util.missingProperty("episodes", "episodes", reader)
    }
    return constructor.newInstance(
      episodes,
      nextPageToken,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ClipsEligibleEpisodesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("episodes")
    episodesAdapter.toJson(writer, value.episodes)
    writer.name("nextPageToken")
    nextPageTokenAdapter.toJson(writer, value.nextPageToken)
    writer.endObject()
  }
}
