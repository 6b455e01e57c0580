/*
 * Converts TosUpdateBody to and from JSON with keys tosStatus and contactabilityStatus, and
 * handles each value with the Moshi adapter for its type. fromJson reads keys in any order and
 * skips unknown ones; a repeated key overwrites the earlier value. Both fields are required and
 * non-null, or it throws. toJson always writes tosStatus first.
 */
package com.spotify.s4p.termsofserviceapi.api

import app.core.ConsentStatus
import app.core.TosStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TosUpdateBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TosUpdateBody>() {
  /**
   * A name's index in this list is what selectName returns: 0 for tosStatus, 1 for
   * contactabilityStatus, -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tosStatus", "contactabilityStatus")

  private val tosStatusAdapter: JsonAdapter<TosStatus> = moshi.adapter(
      TosStatus::class.java, emptySet(), "tosStatus")

  private val contactabilityStatusAdapter: JsonAdapter<ConsentStatus> = moshi.adapter(
      ConsentStatus::class.java, emptySet(), "contactabilityStatus")

  public override fun fromJson(reader: JsonReader): TosUpdateBody {
    var tosStatus: TosStatus? = null
    var contactabilityStatus: ConsentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tosStatus = tosStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosStatus",
              "tosStatus", reader)
        }
        1 -> {
          contactabilityStatus = contactabilityStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactabilityStatus", "contactabilityStatus", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only after the object closes, so a body missing both keys reports
    // tosStatus first.
    return TosUpdateBody(
        tosStatus = tosStatus ?: throw Util.missingProperty("tosStatus", "tosStatus", reader),
        contactabilityStatus = contactabilityStatus ?: throw Util.missingProperty("contactabilityStatus",
            "contactabilityStatus", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TosUpdateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tosStatus")
    tosStatusAdapter.toJson(writer, value_.tosStatus)
    writer.name("contactabilityStatus")
    contactabilityStatusAdapter.toJson(writer, value_.contactabilityStatus)
    writer.endObject()
  }

  /**
   * 35 = 21 characters of the prefix + 13 for TosUpdateBody + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TosUpdateBody").append(')') }
}
