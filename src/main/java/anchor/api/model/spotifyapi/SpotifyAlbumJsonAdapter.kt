/*
 * Parses and writes SpotifyAlbum, whose two properties are nullable and have default values. While
 * reading, mask0 records which keys appeared by clearing one bit per property. If both appeared,
 * the primary constructor is called directly. Otherwise a synthetic constructor that also takes
 * the mask is used, so Kotlin applies the defaults for the missing ones. That constructor is
 * looked up once and cached in a volatile field shared by later calls.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyAlbumJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyAlbum>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images", "name")

  private val nullableListOfSpotifyImageAdapter: JsonAdapter<List<SpotifyImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyImage::class.java),
      emptySet(), "images")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Volatile so that a constructor cached on one thread is seen by others. Concurrent first calls
   * may each look it up, which only repeats the assignment.
   */
  @Volatile
  private var constructorRef: Constructor<SpotifyAlbum>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpotifyAlbum").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyAlbum {
    var images: List<SpotifyImage>? = null
    var name: String? = null
    // All bits start set. Bit 0 stands for images and bit 1 for name, and a cleared bit means that
    // key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still counts as present.
          images = nullableListOfSpotifyImageAdapter.fromJson(reader)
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
    // Reading both keys clears bits 0 and 1, which gives 0xfffffffc, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return SpotifyAlbum(
          images = images,
          name = name
      )
    } else {
       @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpotifyAlbum> = this.constructorRef ?:
          SpotifyAlbum::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // For example, if only name was read, mask0 is 0xfffffffe. Bit 0 is still set, which tells
      // the constructor to use the default for images. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          images,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SpotifyAlbum?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    nullableListOfSpotifyImageAdapter.toJson(writer, `value`.images)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.endObject()
  }
}
