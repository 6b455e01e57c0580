/*
 * Reads and writes AbandonConferenceSessionRequest as a JSON object with a single "userId" field.
 * fromJson collects the value, skips unknown names along with their values, and builds the object
 * with the plain constructor, since the only parameter has no default to preserve.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AbandonConferenceSessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AbandonConferenceSessionRequest>() {

    private val options = JsonReader.Options.of(
            "userId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): AbandonConferenceSessionRequest {
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "userId" is missing it stays null; if it is repeated, the last value wins.
                0 -> userId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbandonConferenceSessionRequest(
                userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbandonConferenceSessionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        // With the writer's serializeNulls off, a null userId drops the name, so the output is an
        // empty object.
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AbandonConferenceSessionRequest)"
}
