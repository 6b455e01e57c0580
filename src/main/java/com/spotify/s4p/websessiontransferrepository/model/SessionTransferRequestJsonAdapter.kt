/*
 * Converts SessionTransferRequest to and from a JSON object whose only key is url. fromJson skips
 * unknown keys, keeps the last url, and throws on a null or missing url. toJson writes url alone
 * and throws on a null request.
 */
package com.spotify.s4p.websessiontransferrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SessionTransferRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionTransferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): SessionTransferRequest {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null is rejected here, inside the loop, so the error points at the null value rather
          // than reporting a missing key.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionTransferRequest(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SessionTransferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 for SessionTransferRequest + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SessionTransferRequest").append(')') }
}
