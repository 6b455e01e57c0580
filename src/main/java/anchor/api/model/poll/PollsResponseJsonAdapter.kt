/*
 * Converts a JSON object holding a "polls" array to PollsResponse and back. The single key is
 * required and may not be null, and other keys are skipped. Each list element is decoded by
 * whatever adapter the Moshi instance supplies for Poll.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("polls")

  /**
   * The parameterized type keeps Poll as the element type so Moshi can choose the element adapter.
   */
  private val listOfPollAdapter: JsonAdapter<List<Poll>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Poll::class.java), emptySet(),
      "polls")

  override fun fromJson(reader: JsonReader): PollsResponse {
    var polls: List<Poll>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            polls = (listOfPollAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polls", "polls",
                reader))
          }
        -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // An empty array passes and yields an empty list; only an absent "polls" key throws here.
    return PollsResponse(
        polls = polls ?: throw Util.missingProperty("polls", "polls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("polls")
    listOfPollAdapter.toJson(writer, value_.polls)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PollsResponse").append(')')
    }
}
