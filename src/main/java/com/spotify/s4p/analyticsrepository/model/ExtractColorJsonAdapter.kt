package com.spotify.s4p.analyticsrepository.model

import p.cnf
import p.fk7
import p.hn7
import p.pi9
import p.uo7

class ExtractColorJsonAdapter(moshi: pi9) : fk7<ExtractColor>() {

  private val options: hn7.a = hn7.a.a("light", "dark")

  /**
   * One adapter serves both light and dark, since both are non-null String.
   */
  private val stringAdapter: fk7<String> = moshi.f(String::class.java, emptySet(),
      "light")

  override fun toString(): String = "GeneratedJsonAdapter(ExtractColor)"

  override fun d(reader: hn7): ExtractColor? {
    var light: String? = null
    var dark: String? = null
    reader.b()
    while (reader.z()) {
      when (reader.u0(options)) {
        0 -> {
          light = stringAdapter.d(reader)
          // An explicit null fails at once, naming the field and its JSON key.
          if (light == null) {
            throw cnf.w("light", "light", reader)
          }
        }
        1 -> {
          dark = stringAdapter.d(reader)
          if (dark == null) {
            throw cnf.w("dark", "dark", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.y0()
          reader.z0()
        }
      }
    }
    reader.q()
    // Absence is checked only after the whole object is read. When both are missing, light is
    // reported first.
    var result = if (light == null) {
      throw cnf.o("light", "light", reader)
    } else if (dark == null) {
      throw cnf.o("dark", "dark", reader)
    } else ExtractColor(
        light = light,
        dark = dark
    )
    return result
  }

  override fun k(writer: uo7, value_: ExtractColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.L("light")
    stringAdapter.k(writer, value_.light)
    writer.L("dark")
    stringAdapter.k(writer, value_.dark)
    writer.z()
  }
}
