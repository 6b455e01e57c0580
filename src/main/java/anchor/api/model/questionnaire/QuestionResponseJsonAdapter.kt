/*
 * Converts QuestionResponse objects to and from JSON objects with six required keys, using
 * delegate adapters that are resolved once from the given Moshi and reused on every call. fromJson
 * matches each key by index, reads the value through the matching delegate and skips unknown keys.
 * It then builds the object only if every key appeared with a non-null value. toJson writes the
 * six keys in one fixed order, and the nested userInfo object goes through whatever adapter Moshi
 * resolves for QuestionResponseUser.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuestionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionResponse>() {
  /**
   * selectName returns a name's position in this list, so the indexes 0 to 5 in fromJson depend on
   * this order and must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "spotifyUserId", "text",
      "isFeatured", "repliedAtEpochTime", "userInfo")

  /**
   * This one String adapter is shared by id, spotifyUserId and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaPrimitiveType asks for the primitive boolean adapter; a JSON null is still caught by the
   * elvis checks in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFeatured")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "repliedAtEpochTime")

  private val questionResponseUserAdapter: JsonAdapter<QuestionResponseUser> =
      moshi.adapter(QuestionResponseUser::class.java, emptySet(), "userInfo")

  override fun fromJson(reader: JsonReader): QuestionResponse {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var id: String? = null
    var spotifyUserId: String? = null
    var text: String? = null
    var isFeatured: Boolean? = null
    var repliedAtEpochTime: Int? = null
    var userInfo: QuestionResponseUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while an absent key fails later
        // with missingProperty; if a key repeats, the last value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> spotifyUserId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("spotifyUserId",
            "spotifyUserId", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        3 -> isFeatured = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("isFeatured", "isFeatured", reader)
        4 -> repliedAtEpochTime = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("repliedAtEpochTime", "repliedAtEpochTime", reader)
        5 -> userInfo = questionResponseUserAdapter.fromJson(reader)
            ?: throw unexpectedNull("userInfo", "userInfo", reader)
        -1 -> {
          // Index -1 means the name is not in options, so both the name and its value, even a
          // nested object, are dropped and the loop resumes at the next pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object holding only id and text fails on spotifyUserId
    // before the others are reported.
    return QuestionResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        spotifyUserId = spotifyUserId ?: throw missingProperty("spotifyUserId", "spotifyUserId", reader),
        text = text ?: throw missingProperty("text", "text", reader),
        isFeatured = isFeatured ?: throw missingProperty("isFeatured", "isFeatured", reader),
        repliedAtEpochTime = repliedAtEpochTime ?: throw missingProperty("repliedAtEpochTime",
            "repliedAtEpochTime", reader),
        userInfo = userInfo ?: throw missingProperty("userInfo", "userInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionResponse?) {
    // A null top-level value is refused here; callers that need null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("spotifyUserId")
    stringAdapter.toJson(writer, value_.spotifyUserId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("isFeatured")
    booleanAdapter.toJson(writer, value_.isFeatured)
    writer.name("repliedAtEpochTime")
    intAdapter.toJson(writer, value_.repliedAtEpochTime)
    writer.name("userInfo")
    questionResponseUserAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QuestionResponse)"
}
