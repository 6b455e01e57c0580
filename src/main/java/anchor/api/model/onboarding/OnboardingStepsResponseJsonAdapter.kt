package anchor.api.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ud.JsonWriter
import ud.Types
import vd.ConstructorMarkers

class OnboardingStepsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "completedSteps",
      "currentStep", "currentStepIndex", "steps", "totalSteps", "podcastType", "typeOfUser")

  /**
   * One String adapter serves all four String fields, and one Int adapter serves all three Int
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "completedSteps")

  /**
   * The element type is built at runtime because List<StepResponse> loses its type argument after
   * erasure.
   */
  private val listOfStepResponseAdapter: JsonAdapter<List<StepResponse>> =
      moshi.adapter(Types.d(List::class.java, StepResponse::class.java), kotlin.collections.emptySet(),
      "steps")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingStepsResponse)"

  override fun fromJson(reader: JsonReader): OnboardingStepsResponse {
    reader.b()
    // Each local stays null until its key is read; the boxed Int lets an absent count differ from
    // 0.
    var status: String? = null
    var completedSteps: Int? = null
    var currentStep: String? = null
    var currentStepIndex: Int? = null
    var steps: List<StepResponse>? = null
    var totalSteps: Int? = null
    var podcastType: String? = null
    var typeOfUser: String? = null
    while (reader.e()) {
      when (reader.o(options)) {
        // An explicit JSON null in any field throws instead of being stored; a repeated key keeps
        // its last value.
        0 -> status = stringAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("status", "status", reader)
        1 -> completedSteps = intAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("completedSteps",
            "completedSteps", reader)
        2 -> currentStep = stringAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("currentStep",
            "currentStep", reader)
        3 -> currentStepIndex = intAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("currentStepIndex",
            "currentStepIndex", reader)
        4 -> steps = listOfStepResponseAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("steps", "steps", reader)
        5 -> totalSteps = intAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("totalSteps", "totalSteps", reader)
        6 -> podcastType = stringAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("podcastType", "podcastType", reader)
        7 -> typeOfUser = stringAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("typeOfUser", "typeOfUser", reader)
        -1 -> {
          // Unknown keys and their values are skipped, so added server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.d()
    // Fields still null after the loop throw, so all eight keys are required.
    return OnboardingStepsResponse(
        status = status ?: throw ConstructorMarkers.g("status", "status", reader),
        completedSteps = completedSteps ?: throw ConstructorMarkers.g("completedSteps", "completedSteps", reader),
        currentStep = currentStep ?: throw ConstructorMarkers.g("currentStep", "currentStep", reader),
        currentStepIndex = currentStepIndex ?: throw ConstructorMarkers.g("currentStepIndex", "currentStepIndex", reader),
        steps = steps ?: throw ConstructorMarkers.g("steps", "steps", reader),
        totalSteps = totalSteps ?: throw ConstructorMarkers.g("totalSteps", "totalSteps", reader),
        podcastType = podcastType ?: throw ConstructorMarkers.g("podcastType", "podcastType", reader),
        typeOfUser = typeOfUser ?: throw ConstructorMarkers.g("typeOfUser", "typeOfUser", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingStepsResponse?) {
    // Writing a null value throws; wrap in nullSafe() where null must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, independent of the order they were read in.
    writer.b()
    writer.f("status")
    stringAdapter.toJson(writer, value_.status)
    writer.f("completedSteps")
    intAdapter.toJson(writer, value_.completedSteps)
    writer.f("currentStep")
    stringAdapter.toJson(writer, value_.currentStep)
    writer.f("currentStepIndex")
    intAdapter.toJson(writer, value_.currentStepIndex)
    writer.f("steps")
    listOfStepResponseAdapter.toJson(writer, value_.steps)
    writer.f("totalSteps")
    intAdapter.toJson(writer, value_.totalSteps)
    writer.f("podcastType")
    stringAdapter.toJson(writer, value_.podcastType)
    writer.f("typeOfUser")
    stringAdapter.toJson(writer, value_.typeOfUser)
    writer.e()
  }
}
