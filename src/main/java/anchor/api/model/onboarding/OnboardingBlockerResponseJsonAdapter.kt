package anchor.api.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ud.JsonWriter
import vd.ConstructorMarkers

class OnboardingBlockerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingBlockerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirectLink", "shouldSeeModal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "redirectLink")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "shouldSeeModal")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingBlockerResponse)"

  override fun fromJson(reader: JsonReader): OnboardingBlockerResponse {
    reader.b()
    // Null here means the key has not been read yet; the boxed Boolean keeps an absent flag apart
    // from false.
    var redirectLink: String? = null
    var shouldSeeModal: Boolean? = null
    while (reader.e()) {
      when (reader.o(options)) {
        // An explicit JSON null is rejected here rather than stored. A repeated key overwrites the
        // earlier value.
        0 -> redirectLink = stringAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("redirectLink",
            "redirectLink", reader)
        1 -> shouldSeeModal = booleanAdapter.fromJson(reader) ?: throw ConstructorMarkers.m("shouldSeeModal",
            "shouldSeeModal", reader)
        -1 -> {
          // Unknown keys are skipped with their values, so extra server fields don't break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.d()
    // Any key still unset after the loop throws, so the payload must carry both.
    return OnboardingBlockerResponse(
        redirectLink = redirectLink ?: throw ConstructorMarkers.g("redirectLink", "redirectLink", reader),
        shouldSeeModal = shouldSeeModal ?: throw ConstructorMarkers.g("shouldSeeModal", "shouldSeeModal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingBlockerResponse?) {
    // Writing a null value throws; wrap in nullSafe() where null must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("redirectLink")
    stringAdapter.toJson(writer, value_.redirectLink)
    writer.f("shouldSeeModal")
    booleanAdapter.toJson(writer, value_.shouldSeeModal)
    writer.e()
  }
}
