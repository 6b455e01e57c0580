/*
 * Converts a JSON poll object to a Poll and back with Moshi. The constructor fetches one Moshi
 * adapter per value type. fromJson matches each key against the options table, stores the decoded
 * value in a local slot, and builds Poll only once the whole object is consumed. Every one of the
 * thirteen keys is required and may not be null, and toJson writes all thirteen in one fixed order
 * whatever order they were read in. Nested options and metadata are decoded by whatever adapters
 * the given Moshi instance supplies for those types.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollJsonAdapter(moshi: Moshi) : JsonAdapter<Poll>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson depend
   * on this order: "id" is 0 and "blocked" is 12. Inserting or reordering a key means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entity_uri",
      "opening_date", "closing_date", "name", "question", "entity_timestamp_ms", "type",
      "published", "status", "options", "poll_metadata", "blocked")

  /**
   * One adapter serves id, opening_date and closing_date; the last argument only labels the lookup
   * and does not limit which fields use it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "entityUri")

  /**
   * Reads through an Int adapter, so entity_timestamp_ms only accepts numbers from -2,147,483,648
   * to 2,147,483,647; a larger value such as 3,000,000,000 makes the read throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "entityTimestampMs")

  private val pollTypeAdapter: JsonAdapter<Poll.PollType> = moshi.adapter(Poll.PollType::class.java,
      emptySet(), "type")

  /**
   * Shared by published and blocked.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "published")

  private val pollStatusAdapter: JsonAdapter<Poll.PollStatus> = moshi.adapter(
      Poll.PollStatus::class.java, emptySet(), "status")

  /**
   * Types.newParameterizedType keeps Poll.PollOptions as the element type, which a plain List
   * class would lose to erasure, so Moshi can pick an element adapter.
   */
  private val listOfPollOptionsAdapter: JsonAdapter<List<Poll.PollOptions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Poll.PollOptions::class.java),
      emptySet(), "options")

  private val pollMetadataAdapter: JsonAdapter<Poll.PollMetadata> = moshi.adapter(
      Poll.PollMetadata::class.java, emptySet(), "pollMetadata")

  /**
   * Each slot starts as null, meaning the key has not been seen yet, and a key that appears twice
   * is simply overwritten, so the last occurrence wins. A JSON null for any key fails immediately,
   * while a key that never appears fails only after the closing brace, through missingProperty.
   */
  override fun fromJson(reader: JsonReader): Poll {
    var id: Long? = null
    var entityUri: String? = null
    var openingDate: Long? = null
    var closingDate: Long? = null
    var name: String? = null
    var question: String? = null
    var entityTimestampMs: Int? = null
    var type: Poll.PollType? = null
    var published: Boolean? = null
    var status: Poll.PollStatus? = null
    var options: List<Poll.PollOptions>? = null
    var pollMetadata: Poll.PollMetadata? = null
    var blocked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            id = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader))
          }
        1 -> {
            entityUri = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityUri", "entity_uri",
                reader))
          }
        2 -> {
            openingDate = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openingDate", "opening_date",
                reader))
          }
        3 -> {
            closingDate = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closingDate", "closing_date",
                reader))
          }
        4 -> {
            name = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader))
          }
        5 -> {
            question = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question",
                reader))
          }
        6 -> {
            entityTimestampMs = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityTimestampMs",
                "entity_timestamp_ms", reader))
          }
        7 -> {
            type = (pollTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader))
          }
        8 -> {
            published = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published", "published",
                reader))
          }
        9 -> {
            status = (pollStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader))
          }
        10 -> {
            options = (listOfPollOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
                "options", reader))
          }
        11 -> {
            pollMetadata = (pollMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollMetadata",
                "poll_metadata", reader))
          }
        12 -> {
            blocked = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked", "blocked",
                reader))
          }
        -1 -> {
            // Unknown keys, reported as -1, are skipped name and value together so the loop can go
            // on to the next key; without skipValue a nested object would be misread as the
            // following keys.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    // The closing brace is consumed before the required checks, so a field counts wherever it
    // appears in the object.
    reader.endObject()
    return Poll(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        entityUri = entityUri ?: throw Util.missingProperty("entityUri", "entity_uri", reader),
        openingDate = openingDate ?: throw Util.missingProperty("openingDate", "opening_date", reader),
        closingDate = closingDate ?: throw Util.missingProperty("closingDate", "closing_date", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        entityTimestampMs = entityTimestampMs ?: throw Util.missingProperty("entityTimestampMs",
            "entity_timestamp_ms", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        published = published ?: throw Util.missingProperty("published", "published", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        options = options ?: throw Util.missingProperty("options_", "options", reader),
        pollMetadata = pollMetadata ?: throw Util.missingProperty("pollMetadata", "poll_metadata",
            reader),
        blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader)
    )
  }

  /**
   * A null poll is rejected here, so callers holding a nullable Poll must use nullSafe(). Each
   * writer.name call must be followed by exactly one value, which the paired adapter call
   * supplies.
   */
  override fun toJson(writer: JsonWriter, value_: Poll?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("entity_uri")
    stringAdapter.toJson(writer, value_.entityUri)
    writer.name("opening_date")
    longAdapter.toJson(writer, value_.openingDate)
    writer.name("closing_date")
    longAdapter.toJson(writer, value_.closingDate)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("entity_timestamp_ms")
    intAdapter.toJson(writer, value_.entityTimestampMs)
    writer.name("type")
    pollTypeAdapter.toJson(writer, value_.type)
    writer.name("published")
    booleanAdapter.toJson(writer, value_.published)
    writer.name("status")
    pollStatusAdapter.toJson(writer, value_.status)
    writer.name("options")
    listOfPollOptionsAdapter.toJson(writer, value_.options)
    writer.name("poll_metadata")
    pollMetadataAdapter.toJson(writer, value_.pollMetadata)
    writer.name("blocked")
    booleanAdapter.toJson(writer, value_.blocked)
    writer.endObject()
  }

  /**
   * The 36 passed to buildString only presizes the buffer; the result "GeneratedJsonAdapter(Poll)"
   * is 26 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Poll").append(')')
    }
}
