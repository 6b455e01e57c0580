/*
 * Reads and writes PodcastEpisodesV3Response JSON with Moshi, using one adapter per value type,
 * with nextPageToken and pcdFormUrl sharing the nullable String adapter. fromJson clears one mask
 * bit per key it reads, skips unknown keys, and rejects only an explicit null episodes list. If
 * all four keys appeared, it calls the constructor directly. Otherwise it passes the mask to the
 * reflective defaults constructor, cached after first lookup, so absent keys take their declared
 * defaults.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import p.IndexStatus

public class PodcastEpisodesV3ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastEpisodesV3Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("episodes", "nextPageToken",
      "pcdFormUrl", "indexStatus")

  private val episodesAdapter: JsonAdapter<List<PodcastEpisodeV3>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PodcastEpisodeV3::class.java),
      emptySet(), "episodes")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextPageToken")

  private val indexStatusAdapter: JsonAdapter<IndexStatus?> =
      moshi.adapter(IndexStatus::class.java, emptySet(), "indexStatus")

  @Volatile
  private var cachedConstructor: Constructor<PodcastEpisodesV3Response>? = null

  override fun fromJson(reader: JsonReader): PodcastEpisodesV3Response {
    var episodes: List<PodcastEpisodeV3>? = null
    var nextPageToken: String? = null
    var pcdFormUrl: String? = null
    var indexStatus: IndexStatus? = null
    // Bits 0 to 3 follow the constructor parameter order: episodes, nextPageToken, pcdFormUrl,
    // indexStatus; a bit is cleared when its key is read, even with a null value for the three
    // nullable keys.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          episodes = episodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodes",
              "episodes", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextPageToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pcdFormUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          indexStatus = indexStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only episodes and nextPageToken leaves 0xfffffffc, with bits 2 and 3
    // still set, so the defaults constructor substitutes null for pcdFormUrl and indexStatus. Only
    // 0xfffffff0 means every key was read, which also guarantees episodes is non-null for the !!.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PodcastEpisodesV3Response(
          episodes = episodes!!,
          nextPageToken = nextPageToken,
          pcdFormUrl = pcdFormUrl,
          indexStatus = indexStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PodcastEpisodesV3Response> = this.cachedConstructor ?:
          PodcastEpisodesV3Response::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, IndexStatus::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // episodes is null here when its key was absent; its set bit makes the constructor use the
      // empty-list default instead.
      return localConstructor.newInstance(
          episodes,
          nextPageToken,
          pcdFormUrl,
          indexStatus,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PodcastEpisodesV3Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodes")
    episodesAdapter.toJson(writer, value_.episodes)
    writer.name("nextPageToken")
    stringAdapter.toJson(writer, value_.nextPageToken)
    writer.name("pcdFormUrl")
    stringAdapter.toJson(writer, value_.pcdFormUrl)
    writer.name("indexStatus")
    indexStatusAdapter.toJson(writer, value_.indexStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PodcastEpisodesV3Response").append(')') }
}
