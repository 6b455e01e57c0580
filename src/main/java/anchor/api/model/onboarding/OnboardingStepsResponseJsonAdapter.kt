/*
 * Converts OnboardingStepsResponse to and from a JSON object with eight required keys. fromJson
 * accepts the keys in any order and stores each value in a nullable local. It builds the object
 * after endObject. A key that is absent raises missingProperty at the end, while a key present
 * with JSON null raises unexpectedNull as soon as it is read. Nested step objects go to the
 * List<StepResponse> adapter that Moshi resolves. toJson writes all eight keys in declaration
 * order.
 */
package anchor.api.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingStepsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepsResponse>() {
  /**
   * Positions 0 to 7 in this list match the when branches in fromJson. For example, "steps" is at
   * index 4, so selectName returns 4 and the list adapter reads that value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "completedSteps",
      "currentStep", "currentStepIndex", "steps", "totalSteps", "podcastType", "typeOfUser")

  /**
   * One String adapter serves status, currentStep, podcastType and typeOfUser. The name passed
   * here does not limit which fields it reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "status")

  /**
   * This adapter is shared the same way by completedSteps, currentStepIndex and totalSteps, and it
   * reads a primitive int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "completedSteps")

  /**
   * It is built from a parameterized List<StepResponse> type so that Moshi supplies an element
   * adapter for StepResponse. Each array element must therefore be a complete step object.
   */
  private val listOfStepResponseAdapter: JsonAdapter<List<StepResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StepResponse::class.java), kotlin.collections.emptySet(),
      "steps")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingStepsResponse)"

  override fun fromJson(reader: JsonReader): OnboardingStepsResponse {
    reader.beginObject()
    var status: String? = null
    var completedSteps: Int? = null
    var currentStep: String? = null
    var currentStepIndex: Int? = null
    var steps: List<StepResponse>? = null
    var totalSteps: Int? = null
    var podcastType: String? = null
    var typeOfUser: String? = null
    // If a key appears twice, the later value overwrites the earlier local, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> completedSteps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedSteps",
            "completedSteps", reader)
        2 -> currentStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentStep",
            "currentStep", reader)
        3 -> currentStepIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentStepIndex",
            "currentStepIndex", reader)
        4 -> steps = listOfStepResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
        5 -> totalSteps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSteps", "totalSteps", reader)
        6 -> podcastType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcastType", "podcastType", reader)
        7 -> typeOfUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeOfUser", "typeOfUser", reader)
        -1 -> {
          // Unrecognised keys are skipped, name and value together, so that the next hasNext call
          // sees the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: below can fire only for a key that was never seen, because a null value already
    // threw during the loop. For a body with seven keys and no typeOfUser, the error names
    // typeOfUser along with the reader path.
    return OnboardingStepsResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        completedSteps = completedSteps ?: throw Util.missingProperty("completedSteps", "completedSteps", reader),
        currentStep = currentStep ?: throw Util.missingProperty("currentStep", "currentStep", reader),
        currentStepIndex = currentStepIndex ?: throw Util.missingProperty("currentStepIndex", "currentStepIndex", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
        totalSteps = totalSteps ?: throw Util.missingProperty("totalSteps", "totalSteps", reader),
        podcastType = podcastType ?: throw Util.missingProperty("podcastType", "podcastType", reader),
        typeOfUser = typeOfUser ?: throw Util.missingProperty("typeOfUser", "typeOfUser", reader)
    )
  }

  /**
   * The output key order is fixed and does not depend on the order in which the keys were read.
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingStepsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("completedSteps")
    intAdapter.toJson(writer, value_.completedSteps)
    writer.name("currentStep")
    stringAdapter.toJson(writer, value_.currentStep)
    writer.name("currentStepIndex")
    intAdapter.toJson(writer, value_.currentStepIndex)
    writer.name("steps")
    listOfStepResponseAdapter.toJson(writer, value_.steps)
    writer.name("totalSteps")
    intAdapter.toJson(writer, value_.totalSteps)
    writer.name("podcastType")
    stringAdapter.toJson(writer, value_.podcastType)
    writer.name("typeOfUser")
    stringAdapter.toJson(writer, value_.typeOfUser)
    writer.endObject()
  }
}
