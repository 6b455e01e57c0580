/*
 * Reads and writes an AnalyticsError as a JSON object with the keys code, retryable and
 * displayMessage, all of them required. fromJson accepts the keys in any order, matching each
 * against the options table and holding the decoded value in a local, and it builds the error only
 * after endObject. toJson writes the three keys in a fixed order. The string adapter serves both
 * code and displayMessage.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AnalyticsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsError>() {
  /**
   * Option indexes 0, 1 and 2 are the values selectName returns in fromJson, so reordering these
   * names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "retryable", "displayMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "retryable")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AnalyticsError").append(')') }

  override fun fromJson(reader: JsonReader): AnalyticsError {
    var code: String? = null
    var retryable: Boolean? = null
    var displayMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws here, while an absent key is reported later
        // by missingProperty; a repeated key simply overwrites the earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> retryable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retryable",
            "retryable", reader)
        2 -> displayMessage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayMessage",
            "displayMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalyticsError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        retryable = retryable ?:
            throw Util.missingProperty("retryable", "retryable", reader),
        displayMessage = displayMessage ?:
            throw Util.missingProperty("displayMessage", "displayMessage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsError?) {
    if (value == null) {
      // A null error is rejected outright, so callers that must write null need the nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("retryable")
    booleanAdapter.toJson(writer, value.retryable)
    writer.name("displayMessage")
    stringAdapter.toJson(writer, value.displayMessage)
    writer.endObject()
  }
}
