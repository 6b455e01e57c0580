/*
 * Converts CoverArtV2 to and from a JSON object with four string keys, all sharing stringAdapter
 * and the options table. fromJson reads keys in any order and records in localMask which ones
 * arrived. It then builds the object through the plain constructor when all four were present, or
 * through Kotlin's defaults constructor when any is missing; that constructor is found by
 * reflection once and cached. toJson writes the four keys back in a set order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CoverArtV2JsonAdapter(moshi: Moshi) : JsonAdapter<CoverArtV2>() {
  /**
   * Index i here matches branch i in fromJson and mask bit 1 shl i, so reordering these names
   * without reordering the branches and masks breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("url", "hexColorLight",
      "hexColorDark", "hexColorProminent"))
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")
  
  @Volatile
  private var cachedConstructor: Constructor<CoverArtV2>? = null
  
  public override fun fromJson(reader: JsonReader): CoverArtV2? {
    // Starting at -1 sets every bit, and a set bit means that argument is missing and takes its
    // default. With only url and hexColorDark read, the mask ends as 0xfffffffa, leaving bits 1
    // and 3 set, so hexColorLight and hexColorProminent are defaulted.
    var localMask: Int = -1
    var url: String? = null
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // If stringAdapter yields null, Util.unexpectedNull builds an exception naming the
          // property and JSON key. A null is therefore rejected rather than replaced by a default.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          localMask = localMask and 0xfffffffe.toInt()
        }

        1 -> {
          hexColorLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorLight", "hexColorLight", reader)
          localMask = localMask and 0xfffffffd.toInt()
        }

        2 -> {
          hexColorDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorDark", "hexColorDark", reader)
          localMask = localMask and 0xfffffffb.toInt()
        }

        3 -> {
          hexColorProminent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorProminent", "hexColorProminent", reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    if (localMask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CoverArtV2(
        url = url!!,
        hexColorLight = hexColorLight!!,
        hexColorDark = hexColorDark!!,
        hexColorProminent = hexColorProminent!!
      )
    }
    // Some values are missing: let the synthetic defaults constructor fill them in
    val localConstructor: Constructor<CoverArtV2> = this.cachedConstructor ?: CoverArtV2::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // The mask tells the constructor which arguments to replace with defaults. The trailing null
    // fills its marker parameter.
    return localConstructor.newInstance(url, hexColorLight, hexColorDark, hexColorProminent, localMask, null)
  }
  
  public override fun toJson(writer: JsonWriter, value_: CoverArtV2?) {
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
  
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CoverArtV2").append(')') }
}
