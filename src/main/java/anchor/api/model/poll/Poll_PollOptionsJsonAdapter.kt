/*
 * Converts a poll option JSON object to Poll.PollOptions and back. All four keys, description,
 * total_votes, poll_id and option_id, are required. A JSON null fails at once, and a missing key
 * fails after the closing brace. Unknown keys are skipped, duplicates keep the last value, and
 * toJson writes the four keys in a fixed order.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class Poll_PollOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Poll.PollOptions>() {
  /**
   * Index order fixes the when branches: 0 is "description" and 3 is "option_id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "total_votes",
      "poll_id", "option_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Shared by total_votes, poll_id and option_id, so each value must fit in a Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "totalVotes")

  override fun fromJson(reader: JsonReader): Poll.PollOptions {
    var description: String? = null
    var totalVotes: Long? = null
    var pollId: Long? = null
    var optionId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            description = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader))
          }
        1 -> {
            totalVotes = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalVotes",
                "total_votes", reader))
          }
        2 -> {
            pollId = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollId", "poll_id",
                reader))
          }
        3 -> {
            optionId = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
                "option_id", reader))
          }
        -1 -> {
            // An unmatched key needs both skips: skipName drops the key and skipValue drops its
            // whole value, nested structures included.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Constructing only after the loop means the order of keys in the input does not matter.
    return Poll.PollOptions(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        totalVotes = totalVotes ?: throw Util.missingProperty("totalVotes", "total_votes", reader),
        pollId = pollId ?: throw Util.missingProperty("pollId", "poll_id", reader),
        optionId = optionId ?: throw Util.missingProperty("optionId", "option_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Poll.PollOptions?) {
    // Writing a null option is rejected, so a nullable value has to go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("total_votes")
    longAdapter.toJson(writer, value_.totalVotes)
    writer.name("poll_id")
    longAdapter.toJson(writer, value_.pollId)
    writer.name("option_id")
    longAdapter.toJson(writer, value_.optionId)
    writer.endObject()
  }

  /**
   * Capacity 41 only presizes the buffer; "GeneratedJsonAdapter(Poll.PollOptions)" is 38
   * characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Poll.PollOptions").append(')')
    }
}
