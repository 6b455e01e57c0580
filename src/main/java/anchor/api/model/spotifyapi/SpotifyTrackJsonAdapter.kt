/*
 * Converts SpotifyTrack to and from a JSON object with seven snake-case keys, passing each value
 * to a nested adapter taken from the Moshi instance. SpotifyTrack has a no-argument constructor
 * and mutable properties. Decoding therefore first collects values into locals and tracks the keys
 * it has seen in a bit mask. It then builds a default instance and assigns only the properties
 * whose keys were seen. Encoding names every key in the same order as the options list.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Provides a moshi JsonAdapter for serializing [SpotifyTrack].
 */
class SpotifyTrackJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyTrack>() {
  /**
   * Positions in this list are the indexes selectName returns, so they must stay aligned with the
   * when branches and the bit shifts in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "album",
        "artists", "duration_ms", "external_urls", "name",
      "preview_url", "uri"
      )

  private val nullableSpotifyAlbumAdapter: JsonAdapter<SpotifyAlbum?> =
        moshi.adapter(SpotifyAlbum::class.java, emptySet(),
      "album")

  private val nullableListOfSpotifyArtistAdapter: JsonAdapter<List<SpotifyArtist>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyArtist::class.java), emptySet(), "artists")

  /**
   * Uses the boxed Long class so the adapter can yield null for duration_ms.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
          moshi.adapter(Long::class.javaObjectType, emptySet(), "durationMs")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
        "externalUrls")

  /**
   * One adapter serves name, preview_url and uri alike, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SpotifyTrack")
            .append(')') }

  override fun fromJson(reader: JsonReader): SpotifyTrack {
    var album: SpotifyAlbum? = null
    var artists: List<SpotifyArtist>? = null
    var durationMs: Long? = null
    var externalUrls: Map<String, String>? = null
    var name: String? = null
    var previewUrl: String? = null
    var uri: String? = null
    // Bit n is cleared once option n has been read; a key with a JSON null value still clears it.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          album = nullableSpotifyAlbumAdapter.fromJson(reader)
          mask1 = mask1 and (1).inv()
          continue
        }

        1 -> {
          artists = nullableListOfSpotifyArtistAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
          continue
        }
        2 -> {
          durationMs = nullableLongAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
          continue
        }
        3 -> {
          externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
          continue
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
          continue
        }
        5 -> {
          previewUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
          continue
        }
        6 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
          continue
        }
        -1 -> {
          // Keys outside the options list are consumed, name and value, so they neither fail the
          // parse nor leave the reader mid-value.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Properties whose bit stays set keep the defaults from the class. Example: for
    // {"name":"x","uri":"u"} bits 4 and 6 are cleared, mask1 becomes -81, and only name and uri
    // are assigned.
    val localResult = SpotifyTrack()
    if ((mask1 and (1 shl 0)) == 0) {
      localResult.album = album
    }
    if ((mask1 and (1 shl 1)) == 0) {
      localResult.artists = artists
    }
    if ((mask1 and (1 shl 2)) == 0) {
      localResult.durationMs = durationMs
    }
    if ((mask1 and (1 shl 3)) == 0) {
      localResult.externalUrls = externalUrls
    }
    if ((mask1 and (1 shl 4)) == 0) {
      localResult.name = name
    }
    if ((mask1 and (1 shl 5)) == 0) {
      localResult.previewUrl = previewUrl
    }
    if ((mask1 and (1 shl 6)) == 0) {
      localResult.uri = uri
    }
    return localResult
  }

  /**
   * Null input throws instead of writing JSON null; a caller that needs null support wraps the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SpotifyTrack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("album")
    nullableSpotifyAlbumAdapter.toJson(writer, value_.album)
    writer.name("artists")
    nullableListOfSpotifyArtistAdapter.toJson(writer, value_.artists)
    writer.name("duration_ms")
    nullableLongAdapter.toJson(writer, value_.durationMs)
    writer.name("external_urls")
    nullableMapOfStringStringAdapter.toJson(writer, value_.externalUrls)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("preview_url")
    nullableStringAdapter.toJson(writer, value_.previewUrl)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
