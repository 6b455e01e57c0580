/*
 * Reads and writes ExtractedColorsResponse JSON and tracks which of its two defaulted properties
 * appeared in the input. When both appear it calls the primary constructor; otherwise it calls the
 * synthetic defaults constructor by reflection. That constructor is looked up the first time an
 * object with a missing key is read, then cached in a volatile field.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtractedColorsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtractedColorsResponse>() {
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
      "hexColorLight", "hexColorDark"
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "hexColorLight")

  @Volatile
  private var constructorCache: Constructor<ExtractedColorsResponse>? = null

  override fun fromJson(reader: JsonReader): ExtractedColorsResponse? {
    var hexColorLight: String? = null
    var hexColorDark: String? = null

    reader.beginObject()

    // Bit 0 stands for hexColorLight and bit 1 for hexColorDark; a set bit means that parameter
    // takes its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        // The bit is cleared in also after the value is read, even when the value is JSON null.
        // Null and absent keys therefore reach the object by different routes, but both end as
        // null.
        0 -> hexColorLight = this.stringAdapter.fromJson(reader)
      .also { _ -> mask = mask and 0x00000001.inv() }
        1 -> hexColorDark = this.stringAdapter.fromJson(reader)
      .also { _ -> mask = mask and 0x00000002.inv() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"hexColorLight":"#fff"} leaves mask at
    // 0xfffffffe, so bit 1 is still set and the reflective constructor gives hexColorDark its
    // default.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ExtractedColorsResponse(hexColorLight, hexColorDark)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      return (this.constructorCache ?:
      ExtractedColorsResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
        it
      }).newInstance(hexColorLight,
      hexColorDark,
          mask,
          null)

    }

  }

  override fun toJson(writer: JsonWriter, value_: ExtractedColorsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("hexColorLight")
    this.stringAdapter.toJson(writer, value_.hexColorLight)

    writer.name("hexColorDark")
    this.stringAdapter.toJson(writer, value_.hexColorDark)

    writer.endObject()

  }

  override fun toString(): String {
    return Strings2.build(45, "GeneratedJsonAdapter(ExtractedColorsResponse)")
  }
}
