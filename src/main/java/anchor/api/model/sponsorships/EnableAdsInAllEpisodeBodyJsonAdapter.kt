/*
 * Maps EnableAdsInAllEpisodeBody to and from a JSON object with a single required int key, userId.
 * fromJson ignores every other key and throws if userId is missing or null, so {"userId":7,"x":1}
 * yields a body with userId 7. toJson writes just that key.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EnableAdsInAllEpisodeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnableAdsInAllEpisodeBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  override fun fromJson(reader: JsonReader): EnableAdsInAllEpisodeBody {
    reader.beginObject()
    var userId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is thrown when userId never appeared. An explicit null was already rejected
    // inside the loop by unexpectedNull.
    return EnableAdsInAllEpisodeBody(
        userId = userId ?: throw missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnableAdsInAllEpisodeBody?) {
    // Passing null throws NullPointerException. Wrap with nullSafe to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EnableAdsInAllEpisodeBody)"
}
