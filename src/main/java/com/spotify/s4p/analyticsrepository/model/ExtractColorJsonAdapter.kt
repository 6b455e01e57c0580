/*
 * Converts a JSON object to ExtractColor and back, with one string adapter shared by both fields
 * because they have the same type. Both keys are required and no defaults apply, so the
 * constructor is called directly.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.internal.Util as cnf
import com.squareup.moshi.JsonAdapter as fk7
import com.squareup.moshi.JsonReader as hn7
import com.squareup.moshi.Moshi as pi9
import com.squareup.moshi.JsonWriter as uo7

class ExtractColorJsonAdapter(moshi: pi9) : fk7<ExtractColor>() {

  private val options: hn7.Options = hn7.Options.of("light", "dark")

  private val stringAdapter: fk7<String> = moshi.adapter(String::class.java, emptySet(),
      "light")

  override fun toString(): String = "GeneratedJsonAdapter(ExtractColor)"

  override fun fromJson(reader: hn7): ExtractColor? {
    var light: String? = null
    var dark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, and a repeated key simply
          // overwrites the earlier value.
          light = stringAdapter.fromJson(reader)
          if (light == null) {
            throw cnf.unexpectedNull("light", "light", reader)
          }
        }
        1 -> {
          dark = stringAdapter.fromJson(reader)
          if (dark == null) {
            throw cnf.unexpectedNull("dark", "dark", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, both name and value, so extra fields do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fail with missingProperty instead, and light is checked first, so JSON lacking
    // both keys reports light.
    var result = if (light == null) {
      throw cnf.missingProperty("light", "light", reader)
    } else if (dark == null) {
      throw cnf.missingProperty("dark", "dark", reader)
    } else ExtractColor(
        light = light,
        dark = dark
    )
    return result
  }

  override fun toJson(writer: uo7, value_: ExtractColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, light and then dark.
    writer.beginObject()
    writer.name("light")
    stringAdapter.toJson(writer, value_.light)
    writer.name("dark")
    stringAdapter.toJson(writer, value_.dark)
    writer.endObject()
  }
}
