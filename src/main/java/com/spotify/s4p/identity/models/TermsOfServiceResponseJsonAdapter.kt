/*
 * Reads and writes TermsOfServiceResponse as a JSON object with two required members. Each member
 * is decoded by a TosStatus or ConsentStatus adapter, which is fetched from Moshi once at
 * construction. fromJson gathers the values into nullable locals and checks that both are present
 * only after the whole object is read. toJson writes tosStatus first, then contactabilityStatus.
 */
package com.spotify.s4p.identity.models

import app.core.ConsentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.TosStatus
import com.squareup.moshi.internal.Util
import java.io.IOException

/** Generated JSON adapter for `TermsOfServiceResponse`. */
class TermsOfServiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TermsOfServiceResponse>() {
  /**
   * Option index 0 is "tosStatus" and index 1 is "contactabilityStatus", matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tosStatus",
      "contactabilityStatus")

  private val tosStatusAdapter: JsonAdapter<TosStatus> = moshi.adapter(TosStatus::class.java,
      emptySet(), "tosStatus")

  private val contactabilityStatusAdapter: JsonAdapter<ConsentStatus> = moshi.adapter(ConsentStatus::class.java,
      emptySet(), "contactabilityStatus")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TermsOfServiceResponse {
    var tosStatus: TosStatus? = null
    var contactabilityStatus: ConsentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value is rejected at once. An absent key is only caught after
        // endObject.
        0 -> tosStatus = tosStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosStatus", "tosStatus",
            reader)
        1 -> contactabilityStatus = contactabilityStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contactabilityStatus", "contactabilityStatus", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is missing, missingProperty is thrown; tosStatus is checked first.
    return TermsOfServiceResponse(
      tosStatus = tosStatus ?: throw Util.missingProperty("tosStatus", "tosStatus", reader),
      contactabilityStatus = contactabilityStatus ?: throw Util.missingProperty("contactabilityStatus",
          "contactabilityStatus", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: TermsOfServiceResponse?) {
    // Null is rejected here; wrap the adapter with nullSafe to write JSON null.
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

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TermsOfServiceResponse").append(')')
  }
}
