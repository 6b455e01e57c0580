/*
 * Converts TosResult to and from a JSON object with the single key tos_status, and hands the value
 * to Moshi's TosStatus adapter. fromJson walks every key, keeps the last tos_status value, and
 * skips any other key. It throws if that value is null or the key never appears. toJson writes
 * only that key.
 */
package com.spotify.s4p.termsofserviceapi.api

import app.core.TosStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TosResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TosResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tos_status")

  private val tosStatusAdapter: JsonAdapter<TosStatus> = moshi.adapter(
      TosStatus::class.java, emptySet(), "tosStatus")

  public override fun fromJson(reader: JsonReader): TosResult {
    var tosStatus: TosStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tosStatus = tosStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosStatus",
              "tos_status", reader)
        }
        -1 -> {
          // Unknown keys are skipped whole, nested values included, so extra server fields don't
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TosResult(
        tosStatus = tosStatus ?: throw Util.missingProperty("tosStatus", "tos_status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TosResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tos_status")
    tosStatusAdapter.toJson(writer, value_.tosStatus)
    writer.endObject()
  }

  /**
   * 31 is the exact length of GeneratedJsonAdapter(TosResult): 21 for the prefix, 9 for the name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TosResult").append(')') }
}
