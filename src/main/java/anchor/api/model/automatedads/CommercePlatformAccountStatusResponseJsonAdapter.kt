/*
 * Converts CommercePlatformAccountStatusResponse to and from a JSON object with the three keys
 * listed in options. The two string fields share one nullable String adapter, and the account
 * status uses a nullable Int adapter. fromJson branches on each key's index in options, leaves
 * absent or null keys as null and skips unknown keys. toJson writes the fields in the same order
 * they are read.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CommercePlatformAccountStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommercePlatformAccountStatusResponse>() {
  /**
   * The branch numbers in fromJson depend on this order, with index 2 reserved for the integer
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirectUri", "onboardingStatus",
      "spotifyAccountStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectUri")

  /**
   * javaObjectType requests the boxed Integer type, which matches the nullable Int? field rather
   * than a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "spotifyAccountStatus")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CommercePlatformAccountStatusResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CommercePlatformAccountStatusResponse {
    var redirectUri: String? = null
    var onboardingStatus: String? = null
    var spotifyAccountStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> redirectUri = nullableStringAdapter.fromJson(reader)
        1 -> onboardingStatus = nullableStringAdapter.fromJson(reader)
        // A JSON number such as 2 reads as 2, but 2.5 or a value beyond Int range is rejected by
        // the reader instead of being truncated.
        2 -> spotifyAccountStatus = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommercePlatformAccountStatusResponse(
        redirectUri = redirectUri,
        onboardingStatus = onboardingStatus,
        spotifyAccountStatus = spotifyAccountStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: CommercePlatformAccountStatusResponse?) {
    // A null instance is refused here; only a nullSafe() wrapper writes JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectUri")
    nullableStringAdapter.toJson(writer, value.redirectUri)
    writer.name("onboardingStatus")
    nullableStringAdapter.toJson(writer, value.onboardingStatus)
    writer.name("spotifyAccountStatus")
    nullableIntAdapter.toJson(writer, value.spotifyAccountStatus)
    writer.endObject()
  }
}
