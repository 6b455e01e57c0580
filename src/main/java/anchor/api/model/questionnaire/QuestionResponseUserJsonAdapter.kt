/*
 * Converts QuestionResponseUser to and from JSON, where either key may be absent or null. fromJson
 * clears one bit of a mask for each known key it reads. If both keys were seen it calls the plain
 * constructor; otherwise it passes the mask to a reflectively found constructor so absent fields
 * take their declared defaults. toJson writes both fields through the nullable String adapter.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionResponseUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionResponseUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileImageUri", "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "profileImageUri")

  @Volatile
  private var constructorRef: Constructor<QuestionResponseUser>? = null

  override fun fromJson(reader: JsonReader): QuestionResponseUser {
    var profileImageUri: String? = null
    var displayName: String? = null
    // Bits still set mark parameters that take their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and still counts as present, because the mask
          // bit is cleared either way.
          profileImageUri = nullableStringAdapter.fromJson(reader)
          // Reading profileImageUri clears bit 0; for example, a body with only this key leaves
          // mask0 at 0xfffffffe, so displayName keeps its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys were read only when bits 0 and 1 are cleared from -1, which gives 0xfffffffc; that
    // case skips reflection entirely.
    if (mask0 == 0xfffffffc.toInt()) {
      return QuestionResponseUser(
          profileImageUri = profileImageUri,
          displayName = displayName
      )
    }
    val localConstructor = constructorRef ?:
        QuestionResponseUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask selects the defaulted parameters, and the trailing null fills the marker parameter
    // named in the lookup.
    return localConstructor.newInstance(
        profileImageUri,
        displayName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionResponseUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileImageUri")
    nullableStringAdapter.toJson(writer, value_.profileImageUri)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QuestionResponseUser)"
}
