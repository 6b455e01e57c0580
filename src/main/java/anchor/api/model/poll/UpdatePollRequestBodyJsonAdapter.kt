/*
 * Converts UpdatePollRequestBody to and from JSON with Moshi. The userId number goes to an Int
 * adapter and the poll object goes to the adapter Moshi supplies for the nested Poll class.
 * Reading walks the keys once against a fixed name table and builds the body only after the
 * closing brace. It fails if either key was absent or null. Writing emits both keys in the same
 * order each time.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdatePollRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePollRequestBody>() {
  /**
   * Index 0 is userId and index 1 is poll. selectName returns these positions, so this order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "poll")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val pollAdapter: JsonAdapter<UpdatePollRequestBody.Poll> =
      moshi.adapter(UpdatePollRequestBody.Poll::class.java, emptySet(), "poll")

  public override fun fromJson(reader: JsonReader): UpdatePollRequestBody {
    var userId: Int? = null
    var poll: UpdatePollRequestBody.Poll? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once instead of being stored, because the Kotlin property
          // cannot hold null.
          userId = intAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
        }
        1 -> {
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
    // A key that never appeared leaves its local null, which becomes a missing-property error
    // here. If a key appears twice, the later value overwrites the earlier one.
    return UpdatePollRequestBody(
      userId = userId ?: throw missingProperty("userId", "userId", reader),
      poll = poll ?: throw missingProperty("poll", "poll", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdatePollRequestBody?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value.userId)
    writer.name("poll")
    pollAdapter.toJson(writer, value.poll)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdatePollRequestBody").append(')') }
}
