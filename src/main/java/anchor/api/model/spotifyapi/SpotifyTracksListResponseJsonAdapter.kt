/*
 * Reads and writes SpotifyTracksListResponse as a JSON object with "items" and "next" keys. The
 * list goes to a List<SpotifyTrackWrapper> adapter and the string to Moshi's String adapter.
 * fromJson records in a bit mask which keys appeared. If both appeared, it calls the two-argument
 * constructor; otherwise it calls Kotlin's default-arguments constructor by reflection, so missing
 * properties get their declared defaults. That constructor is looked up once and cached.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyTracksListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyTracksListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "next")

  /**
   * newParameterizedType keeps the element type, so each item is decoded with
   * SpotifyTrackWrapper's adapter rather than as a raw map.
   */
  private val nullableListOfSpotifyTrackWrapperAdapter: JsonAdapter<List<SpotifyTrackWrapper>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SpotifyTrackWrapper::class.java), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  @Volatile
  private var constructorRef: Constructor<SpotifyTracksListResponse>? = null

  override fun fromJson(reader: JsonReader): SpotifyTracksListResponse {
    reader.beginObject()
    var items: List<SpotifyTrackWrapper>? = null
    var next: String? = null
    // One bit per property is cleared when it is read; -4 means both were present.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfSpotifyTrackWrapperAdapter.fromJson(reader)
          // This clears bit 0. For example, if only "items" arrives, the mask ends at -2 with bit
          // 1 still set, so next takes its default of null.
          mask = mask and -2
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          // This clears bit 1. If "next" alone arrives, the mask ends at -3.
          mask = mask and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: SpotifyTracksListResponse
    if (mask == -4) {
      result = SpotifyTracksListResponse(items, next)
    } else {
      var localConstructor: Constructor<SpotifyTracksListResponse>? = this.constructorRef
      if (localConstructor == null) {
        // The signature is the two properties, an int mask and the marker type that the
        // default-arguments constructor takes last.
        localConstructor =
            SpotifyTracksListResponse::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }

      // Set bits in the mask tell the constructor which parameters to replace with defaults; the
      // value passed in those positions is ignored.
      result = localConstructor.newInstance(items, next, mask, null)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyTracksListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("items")
      nullableListOfSpotifyTrackWrapperAdapter.toJson(writer, value_.items)
      writer.name("next")
      nullableStringAdapter.toJson(writer, value_.next)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(SpotifyTracksListResponse)"
  }
}
