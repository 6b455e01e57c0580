/*
 * Converts a JSON object to Info and back. Its one field is nullable and has a default, so parsing
 * never fails on it. The bit mask only records whether the key was present, and that picks between
 * the plain constructor and a cached reflective defaults constructor.
 */
package com.spotify.s4p.analyticsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as cnf
import com.squareup.moshi.JsonAdapter as fk7
import com.squareup.moshi.JsonReader as hn7
import com.squareup.moshi.Moshi as pi9
import com.squareup.moshi.JsonWriter as uo7

class InfoJsonAdapter(moshi: pi9) : fk7<Info>() {

  private val options: hn7.Options = hn7.Options.of("display_message")

  private val displayMessageAdapter: fk7<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayMessage")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Info)"

  override fun fromJson(reader: hn7): Info? {
    var displayMessage: String? = null
    // Bit 0 stays set while display_message is unseen, which tells the defaults constructor to
    // apply the default.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayMessage = displayMessageAdapter.fromJson(reader)
          `mask0` = `mask0` and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: Info
    // Example: {"display_message": null} clears bit 0, giving 0xfffffffe, and Info(null) is built
    // directly; {} keeps -1, so the reflective path runs and the default applies.
    if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = Info(displayMessage)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Info> = this.constructorRef
          ?: Info::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          cnf.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
        displayMessage,
          `mask0`,
          null
      )
    }
    return result
  }

  override fun toJson(writer: uo7, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always named, and a null message then goes to the nested adapter.
    writer.name("display_message")
    displayMessageAdapter.toJson(writer, value_.displayMessage)
    writer.endObject()
  }
}
