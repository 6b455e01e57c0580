/*
 * Converts IdentityResponse to and from JSON by hand, using one adapter per field that is obtained
 * once from the given Moshi when this adapter is built. fromJson walks the object's keys and
 * stores matched values in local slots, skipping any other key. It builds the result only after
 * the closing brace, so key order in the input does not matter. toJson writes both keys in a fixed
 * order.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityResponse>() {
  /**
   * The position in this list is what selectName returns: 0 for user, 1 for showContext, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "showContext")
  private val userAdapter = moshi.adapter<User>(User::class.java, emptySet(), "user")
  private val showContextAdapter = moshi.adapter<ShowContext?>(ShowContext::class.java, emptySet(),
      "showContext")

  override fun fromJson(reader: JsonReader): IdentityResponse {
    var user: User? = null
    var showContext: ShowContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for user fails here at once, while a missing user key fails only
        // after the loop.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        1 -> showContext = showContextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If user never appeared, for example with input {"showContext":null}, this throws a
    // missing-property error instead of building the object.
    return IdentityResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        showContext = showContext
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    // The showContext name is written even when the value is null, so how a null is emitted is
    // left to showContextAdapter.
    writer.name("showContext")
    showContextAdapter.toJson(writer, value_.showContext)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the text: 21 for the prefix, 16 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IdentityResponse").append(')') }
}
