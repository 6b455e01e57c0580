/*
 * Reads and writes SpotifyTrackWrapper as a JSON object whose single key "track" is handed to the
 * SpotifyTrack adapter from Moshi. Decoding tracks whether that key appeared in a bit mask. It
 * then chooses between the primary constructor and a cached defaults constructor found through
 * reflection.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Provides a moshi JsonAdapter for serializing [SpotifyTrackWrapper].
 */
class SpotifyTrackWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyTrackWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("track")

  private val nullableSpotifyTrackAdapter: JsonAdapter<SpotifyTrack?> =
            moshi.adapter(SpotifyTrack::class.java, emptySet(),
      "track")

  @Volatile
  private var constructorRef: Constructor<SpotifyTrackWrapper>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SpotifyTrackWrapper").append(')') }

  override fun fromJson(reader: JsonReader): SpotifyTrackWrapper {
    var track: SpotifyTrack? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          track = nullableSpotifyTrackAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }

      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, with bit 0 cleared, meaning "track" appeared, possibly as null. An object
    // without that key leaves mask0 at -1 and takes the reflective path, where the set bit makes
    // track use its declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      SpotifyTrackWrapper(
        track = track)
    } else {
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<SpotifyTrackWrapper> =
              this.constructorRef ?: SpotifyTrackWrapper::class.java.getDeclaredConstructor(
          SpotifyTrack::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
        .also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the value, the mask telling which parameters to
      // default, and null for the marker slot.
      localConstructor.newInstance(
          track,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyTrackWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track")
    nullableSpotifyTrackAdapter.toJson(writer, value_.track)
    writer.endObject()
  }
}
