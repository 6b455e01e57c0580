/*
 * Converts CreatePollRequestBody to and from a JSON object with the keys userId and poll. The
 * nested poll object is read and written by a separate Moshi adapter for
 * CreatePollRequestBody.CreatePoll. fromJson skips unknown keys and throws on a null or missing
 * value for either key. toJson writes userId first, then poll.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class CreatePollRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePollRequestBody>() {
    /**
     * Index 0 is userId and index 1 is poll, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "poll")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    /**
     * Moshi supplies this adapter, so any defaults and key names inside the poll come from
     * CreatePoll's own mapping.
     */
    private val createPollAdapter: JsonAdapter<CreatePollRequestBody.CreatePoll> =
            moshi.adapter(CreatePollRequestBody.CreatePoll::class.java, emptySet(), "poll")

    override fun fromJson(reader: JsonReader): CreatePollRequestBody {
        var userId: Int? = null
        var poll: CreatePollRequestBody.CreatePoll? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                }
                1 -> {
                    // A JSON null for poll throws here instead of being stored, so after the loop
                    // poll is null only when the key never appeared.
                    poll = createPollAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poll",
                            "poll", reader)
                }
            }
        }
        reader.endObject()
        // A missing userId is reported before a missing poll, because the arguments are evaluated
        // in the order written.
        return CreatePollRequestBody(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            poll = poll ?: throw Util.missingProperty("poll", "poll", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePollRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed no matter what order the input keys came in.
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("poll")
        createPollAdapter.toJson(writer, value.poll)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(CreatePollRequestBody)" with an initial builder capacity of
     * 44.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter").append('(').append("CreatePollRequestBody").append(')')
        }
}
