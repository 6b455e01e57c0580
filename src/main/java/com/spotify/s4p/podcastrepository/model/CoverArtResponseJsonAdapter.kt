/*
 * Reads and writes CoverArtResponse as a JSON object with four string keys, all through one shared
 * string adapter. fromJson clears one bit of mask0 for each key it finds. Once all four are seen,
 * the constructor is called directly. Otherwise the defaults constructor is found by reflection,
 * cached in constructorRef, and fills each missing field with its default.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CoverArtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoverArtResponse>() {
  /**
   * The index order here must match the when branches 0 to 3 and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "hexColorLight", "hexColorDark", "hexColorProminent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Cached the first time a read lacks at least one key. Volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CoverArtResponse>? = null

  override fun fromJson(reader: JsonReader): CoverArtResponse {
    var url: String? = null
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    // Bit i stands for parameter i: url is bit 0, hexColorLight bit 1, hexColorDark bit 2,
    // hexColorProminent bit 3. A set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a null value throws, rather than falling back to the empty-string
          // default.
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hexColorLight = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hexColorLight",
              "hexColorLight", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hexColorDark = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hexColorDark",
              "hexColorDark", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hexColorProminent = stringAdapter.fromJson(reader) ?: throw
          unexpectedNull("hexColorProminent", "hexColorProminent", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so all four keys were read and the !! below
    // cannot fail.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CoverArtResponse(
          url = url!!,
          hexColorLight = hexColorLight!!,
          hexColorDark = hexColorDark!!,
          hexColorProminent = hexColorProminent!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor that includes a mask parameter
      // and the DefaultConstructorMarker. The types of the last two parameters are "int" and
      // "DefaultConstructorMarker", respectively. Their values are null, except for the mask
      // parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoverArtResponse> = this.constructorRef ?:
          CoverArtResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Example: only "url" present gives mask0 0xfffffffe. The three color arguments are passed
      // as null, and the set bits 1 to 3 make the constructor use their defaults. A repeated key
      // only overwrites the earlier value.
      return localConstructor.newInstance(
          url,
          hexColorLight,
          hexColorDark,
          hexColorProminent,
          // mask args
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  /**
   * Rejects null and writes all four keys in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: CoverArtResponse?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(${"CoverArtResponse"})"
}
