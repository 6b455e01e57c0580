/*
 * Converts SponsorshipsPreferenceBody to and from a JSON object with userId and
 * sponsorshipsFeaturePreference. fromJson collects each known name into a local and skips unknown
 * names. It builds the object directly because neither property has a default. toJson writes both
 * names in a fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SponsorshipsPreferenceBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SponsorshipsPreferenceBody>() {
  /**
   * selectName returns the index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "sponsorshipsFeaturePreference")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sponsorshipsFeaturePreference")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SponsorshipsPreferenceBody")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SponsorshipsPreferenceBody {
    var userId: Int? = null
    var sponsorshipsFeaturePreference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for userId fails here, while still inside the object, because the
        // property is a non-null Int.
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> sponsorshipsFeaturePreference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A userId that never appeared stays null and fails here instead, with a missing-property
    // error rather than an unexpected-null one.
    return SponsorshipsPreferenceBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        sponsorshipsFeaturePreference = sponsorshipsFeaturePreference
    )
  }

  override fun toJson(writer: JsonWriter, value_: SponsorshipsPreferenceBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("sponsorshipsFeaturePreference")
    nullableStringAdapter.toJson(writer, value_.sponsorshipsFeaturePreference)
    writer.endObject()
  }
}
