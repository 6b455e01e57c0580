/*
 * Reads and writes CoverArt JSON while honouring its empty-string defaults. fromJson records in a
 * bitmask which of the four keys it saw. If all four were present it calls the normal constructor.
 * Otherwise it calls Kotlin's default-argument constructor through reflection, passing the mask so
 * that absent fields take their defaults. That reflective constructor is looked up when first
 * needed and cached in constructorRef.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class CoverArtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoverArt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "hexColorLight",
      "hexColorDark", "hexColorProminent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Volatile, so once one thread caches the constructor, other threads read it instead of looking
   * it up again.
   */
  @Volatile
  private var constructorRef: Constructor<CoverArt>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): CoverArt {
    var url: String? = null
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    // Starts with every bit set, and each key that is present clears its own bit: url 0x1,
    // hexColorLight 0x2, hexColorDark 0x4 and hexColorProminent 0x8. A bit that stays set tells
    // the default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          hexColorLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorLight",
              "hexColorLight", reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          hexColorDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorDark",
              "hexColorDark", reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          hexColorProminent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorProminent",
              "hexColorProminent", reader)
          mask0 = mask0 and 0x8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties present: no defaults needed.
    if (mask0 == 0xf.inv()) {
      // The !! cannot fail here, because each cleared bit means its local was assigned a non-null
      // string.
      return CoverArt(
          url = url!!,
          hexColorLight = hexColorLight!!,
          hexColorDark = hexColorDark!!,
          hexColorProminent = hexColorProminent!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<CoverArt> = localConstructorRef ?: CoverArt::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      // Example: JSON with only url leaves mask0 at -2, with bits 0x2, 0x4 and 0x8 still set, so
      // the three colours become empty strings. The trailing null fills the marker parameter.
      return constructor.newInstance(url, hexColorLight, hexColorDark, hexColorProminent, mask0,
          null)
    }
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: CoverArt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("hexColorLight")
    stringAdapter.toJson(writer, value_.hexColorLight)
    writer.name("hexColorDark")
    stringAdapter.toJson(writer, value_.hexColorDark)
    writer.name("hexColorProminent")
    stringAdapter.toJson(writer, value_.hexColorProminent)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CoverArt)"
}
