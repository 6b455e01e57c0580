/*
 * Parses and writes SpotifyArtist. One nullable string adapter serves both id and name. Which keys
 * appeared is tracked as bits in mask0. When a key is missing, construction goes through a cached
 * synthetic constructor that applies the Kotlin defaults. Unknown keys are skipped, and explicit
 * nulls are accepted as values.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SpotifyArtistJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyArtist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Serves both id and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<SpotifyArtist>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SpotifyArtist").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyArtist {
    var id: String? = null
    var name: String? = null
    // Bit 0 is id and bit 1 is name. Reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"x"} leaves mask0 at 0xfffffffe, so this check fails and the reflective
    // path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return SpotifyArtist(
          id = id,
          name = name
      )
    } else {
       // The lookup matches the synthetic constructor's parameters: the two strings, the int mask
       // and the marker type. The result is cached for later calls.
       @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpotifyArtist> = this.constructorRef ?:
          SpotifyArtist::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          id,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SpotifyArtist?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value`.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.endObject()
  }
}
