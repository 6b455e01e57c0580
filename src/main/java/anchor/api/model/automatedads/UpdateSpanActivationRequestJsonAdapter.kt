/*
 * Reads and writes UpdateSpanActivationRequest as a JSON object whose three string fields must all
 * be present and non-null. fromJson gathers fields into nullable locals in any key order, rejects
 * an explicit null as soon as it is read, and rejects an absent field only after the object
 * closes. toJson writes all three fields in a fixed order.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateSpanActivationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSpanActivationRequest>() {
  /**
   * Positions here match the when branches in fromJson, 0 to 2; reordering one without the other
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spanActivationLifeCycleState", 
      "countryCode", "userId")

  /**
   * One non-null String adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "spanActivationLifeCycleState")

  override fun fromJson(reader: JsonReader): UpdateSpanActivationRequest {
    var spanActivationLifeCycleState: String? = null
    var countryCode: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once with the field name and reader path; a repeated key overwrites
        // the earlier value.
        0 -> spanActivationLifeCycleState = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("spanActivationLifeCycleState", "spanActivationLifeCycleState",
            reader)
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode",
            "countryCode", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and fails here, e.g. an object with only userId fails
    // on spanActivationLifeCycleState first.
    return UpdateSpanActivationRequest(
        spanActivationLifeCycleState = spanActivationLifeCycleState ?:
        throw missingProperty("spanActivationLifeCycleState", "spanActivationLifeCycleState", 
        reader),
        countryCode = countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
        userId = userId ?: throw missingProperty("userId", "userId", reader))
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSpanActivationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spanActivationLifeCycleState")
    stringAdapter.toJson(writer, value_.spanActivationLifeCycleState)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateSpanActivationRequest").append(')')
  }
}
