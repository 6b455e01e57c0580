/*
 * Converts SessionTransferResponse to and from JSON with keys token and expires_in, and reads both
 * through one shared String adapter. fromJson accepts the keys in any order and skips unknown
 * ones. It throws when either key is null or absent. toJson writes token, then expires_in.
 */
package com.spotify.s4p.websessiontransferrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SessionTransferResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionTransferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expires_in")

  /**
   * One String adapter serves both fields, since both are declared String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "token")

  public override fun fromJson(reader: JsonReader): SessionTransferResponse {
    var token: String? = null
    var expiresIn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
        1 -> {
          // The error names both the Kotlin property expiresIn and the JSON key expires_in, so
          // either can be traced.
          expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"token":"a"}, parsing reaches here with expiresIn still null and throws for
    // expires_in.
    return SessionTransferResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SessionTransferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expires_in")
    stringAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }

  /**
   * 45 = 21 prefix characters + 23 for SessionTransferResponse + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SessionTransferResponse").append(')') }
}
