/*
 * Reads and writes EnforceArchiveRequest as a JSON object whose only key, userId, must be present
 * and non-null. Unlike the adapters with optional keys, it has no bit mask and no defaults
 * constructor, because the property has no default value. Unknown keys are skipped.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class EnforceArchiveRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnforceArchiveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userId")

  public override fun toString(): String = "GeneratedJsonAdapter(EnforceArchiveRequest)"

  public override fun fromJson(reader: JsonReader): EnforceArchiveRequest {
    reader.beginObject()
    var userId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null result for userId fails at once with unexpectedNull. A repeated key overwrites
          // the earlier value.
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        }
      }
    }
    reader.endObject()
    // A missing key leaves userId null, and the read then fails with missingProperty instead of
    // building an object.
    return EnforceArchiveRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EnforceArchiveRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
