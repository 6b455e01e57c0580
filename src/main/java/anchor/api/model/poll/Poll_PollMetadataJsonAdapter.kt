/*
 * Converts a poll metadata JSON object to Poll.PollMetadata and back. poll_id, created and
 * created_by are required and may not be null, while last_edited and last_edited_by may be null or
 * absent and then stay null. fromJson fills local slots key by key and constructs the object after
 * the closing brace, and toJson writes all five keys in a fixed order.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class Poll_PollMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Poll.PollMetadata>() {
  /**
   * The when branches below rely on this order, from 0 for "poll_id" to 4 for "last_edited_by".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("poll_id", "created", "created_by",
      "last_edited", "last_edited_by")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "pollId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "created")

  /**
   * Same String lookup as stringAdapter; only the declared nullability differs, so whether a null
   * is rejected is decided by the code in fromJson, not by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastEdited")

  override fun fromJson(reader: JsonReader): Poll.PollMetadata {
    var pollId: Long? = null
    var created: String? = null
    var createdBy: String? = null
    var lastEdited: String? = null
    var lastEditedBy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            pollId = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollId", "poll_id", reader))
          }
        1 -> {
            created = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
                reader))
          }
        2 -> {
            createdBy = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy",
                "created_by", reader))
          }
        // A JSON null is stored as null without error, and a repeated key overwrites any earlier
        // value.
        3 -> {
            lastEdited = nullableStringAdapter.fromJson(reader)
          }
        4 -> {
            lastEditedBy = nullableStringAdapter.fromJson(reader)
          }
        -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return Poll.PollMetadata(
        pollId = pollId ?: throw Util.missingProperty("pollId", "poll_id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        createdBy = createdBy ?: throw Util.missingProperty("createdBy", "created_by", reader),
        lastEdited = lastEdited,
        lastEditedBy = lastEditedBy
    )
  }

  override fun toJson(writer: JsonWriter, value_: Poll.PollMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_id")
    longAdapter.toJson(writer, value_.pollId)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("created_by")
    stringAdapter.toJson(writer, value_.createdBy)
    // Unless the writer is set to serialize nulls, a null lastEdited drops both this name and its
    // value from the output.
    writer.name("last_edited")
    nullableStringAdapter.toJson(writer, value_.lastEdited)
    writer.name("last_edited_by")
    nullableStringAdapter.toJson(writer, value_.lastEditedBy)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Poll.PollMetadata").append(')')
    }
}
