/*
 * Reads and writes the update response by passing its single poll field to the adapter Moshi
 * supplies for the Poll model. fromJson scans the keys, skips any other than poll, and builds the
 * response only after the object ends. A null value and a missing key raise different errors.
 * toJson writes exactly one poll entry.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes [UpdatePollsResponse].
 *
 * The "poll" key must be present and must not be null.
 */
class UpdatePollsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePollsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("poll")

  /**
   * This is the top-level Poll model, not UpdatePollRequestBody.Poll, so a response can carry
   * fields the request body does not.
   */
  private val pollAdapter: JsonAdapter<Poll> = moshi.adapter(Poll::class.java, emptySet(), "poll")

  public override fun fromJson(reader: JsonReader): UpdatePollsResponse {
    var poll: Poll? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here with an unexpected-null error, while an absent key is caught
          // after the loop as a missing property.
          poll = pollAdapter.fromJson(reader) ?: throw unexpectedNull("poll", "poll", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If poll appeared more than once, the last value read is the one kept.
    return UpdatePollsResponse(
      poll = poll ?: throw missingProperty("poll", "poll", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdatePollsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll")
    pollAdapter.toJson(writer, value.poll)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdatePollsResponse").append(')') }
}
