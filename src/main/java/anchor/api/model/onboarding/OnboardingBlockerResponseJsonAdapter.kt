/*
 * Reads and writes OnboardingBlockerResponse as a JSON object with the keys redirectLink and
 * shouldSeeModal. fromJson walks the object once and matches each key against options by position.
 * It fills one nullable local per field and builds the object only after endObject, once both
 * locals are set. toJson always writes the same two keys in a fixed order.
 */
package anchor.api.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OnboardingBlockerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingBlockerResponse>() {
  /**
   * The position of each name here is what selectName returns, so 0 means redirectLink and 1 means
   * shouldSeeModal. Reordering these strings without changing the when branches would swap the
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirectLink", "shouldSeeModal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "redirectLink")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "shouldSeeModal")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingBlockerResponse)"

  override fun fromJson(reader: JsonReader): OnboardingBlockerResponse {
    reader.beginObject()
    var redirectLink: String? = null
    var shouldSeeModal: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key fails here with unexpectedNull at once, before the rest of
        // the object is read.
        0 -> redirectLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectLink",
            "redirectLink", reader)
        1 -> shouldSeeModal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldSeeModal",
            "shouldSeeModal", reader)
        -1 -> {
          // An unknown key such as "extra" gives -1, and its name and value are both skipped so
          // the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingBlockerResponse(
        redirectLink = redirectLink ?: throw Util.missingProperty("redirectLink", "redirectLink", reader),
        shouldSeeModal = shouldSeeModal ?: throw Util.missingProperty("shouldSeeModal", "shouldSeeModal", reader)
    )
  }

  /**
   * A null value is rejected here. Callers that must write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingBlockerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectLink")
    stringAdapter.toJson(writer, value_.redirectLink)
    writer.name("shouldSeeModal")
    booleanAdapter.toJson(writer, value_.shouldSeeModal)
    writer.endObject()
  }
}
