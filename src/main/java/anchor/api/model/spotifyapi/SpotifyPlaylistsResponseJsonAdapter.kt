/*
 * Reads and writes SpotifyPlaylistsResponse as a JSON object with the keys "items" and "next",
 * passing each value to an adapter taken from the Moshi instance. Decoding records in a bit mask
 * which keys appeared. When both appeared it calls the primary constructor; otherwise it calls the
 * class's defaults-aware constructor through reflection and caches that constructor for later
 * calls.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Provides a moshi JsonAdapter for serializing [SpotifyPlaylistsResponse].
 */
class SpotifyPlaylistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyPlaylistsResponse>() {
  /**
   * Index order here sets the branch numbers in fromJson: 0 is items, 1 is next.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "next")

  private val nullableListOfSpotifyPlaylistAdapter: JsonAdapter<List<SpotifyPlaylist>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        SpotifyPlaylist::class.java), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Filled on the first decode that lacks a key, so later decodes skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SpotifyPlaylistsResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SpotifyPlaylistsResponse").append(')') }

  override fun fromJson(reader: JsonReader): SpotifyPlaylistsResponse {
    var items: List<SpotifyPlaylist>? = null
    var next: String? = null
    // Starts with all bits set. Reading a key clears its bit even when the value is JSON null, and
    // a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          items = nullableListOfSpotifyPlaylistAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }

      1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, the mask with bits 0 and 1 both cleared. For input holding only items,
    // mask0 ends at -2, so the reflective path runs and next gets its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      SpotifyPlaylistsResponse(
        items = items,
        next = next
      )
    } else {
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<SpotifyPlaylistsResponse> =
              this.constructorRef ?: SpotifyPlaylistsResponse::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
        .also { this.constructorRef = it }
      localConstructor.newInstance(
        items,
        next,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyPlaylistsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfSpotifyPlaylistAdapter.toJson(writer, value_.items)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
