/*
 * Converts a CommercePlatformOnBoardingResponse to and from a JSON object holding one optional
 * redirectUri string, using Moshi's String adapter for the value. The name table and adapter are
 * built once in the constructor and reused by every fromJson and toJson call.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class CommercePlatformOnBoardingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommercePlatformOnBoardingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirectUri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectUri")

  override fun fromJson(reader: JsonReader): CommercePlatformOnBoardingResponse {
    var redirectUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key or a JSON null leaves redirectUri null without error, unlike the required
        // fields in UpdateSpanActivationRequestJsonAdapter.
        0 -> redirectUri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommercePlatformOnBoardingResponse(
        redirectUri = redirectUri)
  }

  override fun toJson(writer: JsonWriter, value_: CommercePlatformOnBoardingResponse?): Unit {
    if (value_ == null) {
      // Only the top-level value is rejected here; wrapping with nullSafe() lets a null response
      // be written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectUri")
    // A null redirectUri is still written through the nullable adapter, so whether the key appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CommercePlatformOnBoardingResponse")
      append(')')
  }
}
