/*
 * Maps a single StepResponse to and from a JSON object with three required string keys, using one
 * shared String adapter for all three. fromJson collects the values into nullable locals while it
 * scans the keys, then builds the object after endObject. toJson writes status, currentAction and
 * stepId in that order.
 */
package anchor.api.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StepResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StepResponse>() {
  /**
   * Indexes 0, 1 and 2 of these names correspond to status, currentAction and stepId in the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "currentAction", "stepId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(StepResponse)"

  override fun fromJson(reader: JsonReader): StepResponse {
    reader.beginObject()
    var status: String? = null
    var currentAction: String? = null
    var stepId: String? = null
    while (reader.hasNext()) {
      // A JSON null, as in {"stepId": null}, stops the parse with unexpectedNull right away
      // instead of waiting for the missing-key check.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> currentAction = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentAction", "currentAction",
            reader)
        2 -> stepId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepId", "stepId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the whole object has been consumed, so a missing currentAction is
    // reported after any unknown keys have been skipped.
    return StepResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        currentAction = currentAction ?: throw Util.missingProperty("currentAction", "currentAction", reader),
        stepId = stepId ?: throw Util.missingProperty("stepId", "stepId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("currentAction")
    stringAdapter.toJson(writer, value_.currentAction)
    writer.name("stepId")
    stringAdapter.toJson(writer, value_.stepId)
    writer.endObject()
  }
}
