/*
 * Parses and writes SpotifyAccountResponse as a JSON object with the keys "images", "displayName"
 * and "email". Reading collects each value into a local nullable and rejects explicit nulls as
 * soon as they are read. Unknown keys are skipped. After the object closes, a missing-property
 * error is thrown for any key that never appeared. The image list goes through a
 * List<SpotifyAccountImage> adapter from Moshi, so its elements use whatever adapter Moshi
 * supplies for that type. Both strings share one string adapter.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyAccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyAccountResponse>() {
  /**
   * The order here fixes the indices 0, 1 and 2 that the when in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "displayName",
      "email")

  private val listOfSpotifyAccountImageAdapter: JsonAdapter<List<SpotifyAccountImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyAccountImage::class.java),
      emptySet(), "images")

  /**
   * Shared by displayName and email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SpotifyAccountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyAccountResponse {
    var images: List<SpotifyAccountImage>? = null
    var displayName: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          images = listOfSpotifyAccountImageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("images", "images", reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order. For example, {"email":"a","images":[]} gets past the loop but
    // fails here on displayName.
    return SpotifyAccountResponse(
        images = images ?: throw Util.missingProperty("images", "images", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SpotifyAccountResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfSpotifyAccountImageAdapter.toJson(writer, `value`.images)
    writer.name("displayName")
    stringAdapter.toJson(writer, `value`.displayName)
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.endObject()
  }
}
