/*
 * Converts FraudReviewResponse to and from a JSON object whose single required key, "status", goes
 * through Moshi's String adapter. Other keys are skipped, so extra fields in the response do not
 * break parsing.
 */
package anchor.api.model.fraudreview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class FraudReviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FraudReviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * A null status throws unexpectedNull while it is read. A missing one throws missingProperty
   * only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): FraudReviewResponse {
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return FraudReviewResponse(status = status ?: throw Util.missingProperty("status", "status",
        reader))
  }

  /**
   * Writing null throws; wrap the adapter in nullSafe() to emit JSON null.
   */
  override fun toJson(writer: JsonWriter, response: FraudReviewResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, response.status)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "FraudReviewResponse" + ")"
  }
}
