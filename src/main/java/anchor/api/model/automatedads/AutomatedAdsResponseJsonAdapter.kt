/*
 * Converts AutomatedAdsResponse to and from a JSON object with keys presentationState,
 * spanActivationLifeCycleState and status. A single nullable String adapter, obtained from Moshi
 * at construction, serves all three fields. fromJson branches on each key's index in options, and
 * toJson writes the keys in that same order. Every field is optional, so missing or null keys
 * simply stay null.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AutomatedAdsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutomatedAdsResponse>() {
  /**
   * selectName returns each name's position in this list, so reordering it means renumbering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presentationState",
      "spanActivationLifeCycleState", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "presentationState")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AutomatedAdsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): AutomatedAdsResponse {
    var presentationState: String? = null
    var spanActivationLifeCycleState: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped with their value, so extra server fields
      // never fail parsing; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> presentationState = nullableStringAdapter.fromJson(reader)
        1 -> spanActivationLifeCycleState = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutomatedAdsResponse(
        presentationState = presentationState,
        spanActivationLifeCycleState = spanActivationLifeCycleState,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: AutomatedAdsResponse?) {
    // Writing a null instance throws instead of emitting JSON null; wrap the adapter with
    // nullSafe() when null must be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presentationState")
    nullableStringAdapter.toJson(writer, value.presentationState)
    writer.name("spanActivationLifeCycleState")
    nullableStringAdapter.toJson(writer, value.spanActivationLifeCycleState)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
