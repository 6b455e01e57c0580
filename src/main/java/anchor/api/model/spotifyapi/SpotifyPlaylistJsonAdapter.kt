/*
 * Serializes SpotifyPlaylist to and from a JSON object for Moshi, delegating nested values to
 * adapters fetched from the Moshi instance at construction. The images list goes through the
 * adapter Moshi resolves for List<SpotifyImage>, which may resolve to SpotifyImageJsonAdapter per
 * element, and tracks goes through whatever adapter Moshi has for SpotifyTracksInfo. The computed
 * imageUrl and numberOfTracks are neither read nor written.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpotifyPlaylistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyPlaylist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "images", "tracks")

  /**
   * Shared by id and name, since both are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Types.newParameterizedType keeps the element type, so each list entry is parsed as a
   * SpotifyImage and not as a generic map.
   */
  private val nullableListOfSpotifyImageAdapter: JsonAdapter<List<SpotifyImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyImage::class.java),
      emptySet(), "images")

  private val nullableSpotifyTracksInfoAdapter: JsonAdapter<SpotifyTracksInfo?> =
      moshi.adapter(SpotifyTracksInfo::class.java, emptySet(), "tracks")

  override fun fromJson(reader: JsonReader): SpotifyPlaylist {
    var id: String? = null
    var name: String? = null
    var images: List<SpotifyImage>? = null
    var tracks: SpotifyTracksInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> id = nullableStringAdapter.fromJson(reader)
      1 -> name = nullableStringAdapter.fromJson(reader)
      2 -> images = nullableListOfSpotifyImageAdapter.fromJson(reader)
      3 -> tracks = nullableSpotifyTracksInfoAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Fields whose keys were absent stay null, so {} yields a playlist with every property null
    // and numberOfTracks 0.
    return SpotifyPlaylist(
        id = id,
        name = name,
        images = images,
        tracks = tracks
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyPlaylist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("images")
    nullableListOfSpotifyImageAdapter.toJson(writer, value_.images)
    writer.name("tracks")
    nullableSpotifyTracksInfoAdapter.toJson(writer, value_.tracks)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SpotifyPlaylist").append(')') }
}
