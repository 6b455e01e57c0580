/*
 * Converts CreatePollRequestBody.PollOption to and from a JSON object holding only a description
 * string, reading with a one-key Options table and handing the value to Moshi's String adapter.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CreatePollRequestBody_PollOptionJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreatePollRequestBody.PollOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun fromJson(reader: JsonReader): CreatePollRequestBody.PollOption {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is description; any other key is skipped along with its value, so unknown fields
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null description throws unexpectedNull here, while a missing key throws
        // missingProperty when the option is built after endObject.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
      }
    }
    reader.endObject()
    return CreatePollRequestBody.PollOption(
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePollRequestBody.PollOption?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CreatePollRequestBody.PollOption"})"
}
