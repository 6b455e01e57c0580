/*
 * Converts AskQuestionRequestBody to and from a JSON object with keys "text" and "userId". Each
 * value goes through an adapter taken from the Moshi instance when this adapter is built. fromJson
 * walks the object's names once, stores each known value in a local, skips any other name, and
 * builds the body only after both values are present. toJson writes both keys in a fixed order.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AskQuestionRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AskQuestionRequestBody>() {
    /**
     * selectName returns the position of a name in this list, so 0 is "text" and 1 is "userId";
     * reordering the list means renumbering the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "userId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "userId"
    )

    override fun fromJson(reader: JsonReader): AskQuestionRequestBody {
        var text: String? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null property fails here, as a different
                    // error from the key being absent, which is caught after endObject.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        return AskQuestionRequestBody(
            text = text,
            userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AskQuestionRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AskQuestionRequestBody)"
    }
}
