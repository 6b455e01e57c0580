/*
 * Converts between JSON objects and PollsListViewResponse values, using one delegate adapter per
 * property, both taken from the supplied Moshi when the adapter is built. fromJson walks the
 * object's names and fills locals. For each defaulted parameter it sees, it clears a bit in mask.
 * It then calls the plain constructor or a cached reflective one, depending on that mask. toJson
 * writes both properties back under the same JSON names.
 */
package com.spotify.s4p.pollrepository.model

import java.lang.reflect.Constructor
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class PollsListViewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PollsListViewResponse>() {
  /**
   * The index order here is what the when branches in fromJson match on, so reordering these names
   * means renumbering those branches.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("episodes", "pageToken")

  public val episodesAdapter: JsonAdapter<List<PollEpisode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PollEpisode::class.java), emptySet(), "episodes")

  public val pageTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "pageToken")

  @Volatile
  public var constructorCache: Constructor<PollsListViewResponse>? = null

  public override fun fromJson(reader: JsonReader): PollsListViewResponse {
    var episodes: List<PollEpisode>? = null
    var pageToken: String? = null
    // Starts with every bit set; any bit still set afterwards tells the defaults constructor to
    // use that parameter's declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // episodes is a required field
        0 -> episodes = episodesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("episodes", "episodes", reader)
        1 -> {
          pageToken = pageTokenAdapter.fromJson(reader)
          // pageToken is parameter index 1, hence bit 0x2; an explicit JSON null still clears the
          // bit, so null is passed rather than the default.
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown property, skip to next
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with only bit 0x2 cleared, so it means pageToken appeared; any other mask takes the
    // reflective branch. Episodes is checked on both paths, so a missing key fails either way.
    return if (mask == -3) {
      // All parameters with defaults are set, invoke the constructor
      val nonnullepisodes = episodes ?:
            throw Util.missingProperty("episodes", "episodes", reader)
      PollsListViewResponse(nonnullepisodes, pageToken)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorCache
          ?: PollsListViewResponse::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            // The lookup runs only while the volatile cache is empty and is reused afterwards; the
            // Int slot receives mask and the marker slot receives null.
            constructorCache = it
          }
      val nonnullepisodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader)
      localConstructor.newInstance(nonnullepisodes, pageToken, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PollsListViewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodes")
    episodesAdapter.toJson(writer, value_.episodes)
    writer.name("pageToken")
    pageTokenAdapter.toJson(writer, value_.pageToken)
    writer.endObject()
  }

  public override fun toString(): String = Strings2.build(43,
      "GeneratedJsonAdapter(PollsListViewResponse)")
}
