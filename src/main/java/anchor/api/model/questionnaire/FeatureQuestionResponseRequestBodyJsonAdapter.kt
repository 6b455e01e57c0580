/*
 * Serialises FeatureQuestionResponseRequestBody with the three required keys userId, spotifyUserId
 * and text. fromJson fills nullable locals while it scans the object. It throws as soon as any of
 * these values is an explicit null, and it throws after endObject if any key was never seen,
 * checking userId first, then spotifyUserId, then text. One String adapter serves both string
 * fields. toJson writes the keys in declaration order.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FeatureQuestionResponseRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureQuestionResponseRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "spotifyUserId", "text")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userId")
    /**
     * A single String adapter is reused for both spotifyUserId and text, because both fields share
     * the same non-null String type with no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "spotifyUserId")

    override fun fromJson(reader: JsonReader): FeatureQuestionResponseRequestBody {
        var userId: Int? = null
        var spotifyUserId: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0, 1 or 2 in the order of the options table, and -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> userId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> spotifyUserId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spotifyUserId", "spotifyUserId", reader)
                // Text is required as well; an empty string passes these checks, and only null or
                // a missing key fails.
                2 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object that lacks both spotifyUserId and text
        // reports spotifyUserId as missing.
        return FeatureQuestionResponseRequestBody(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            spotifyUserId = spotifyUserId ?: throw Util.missingProperty("spotifyUserId", "spotifyUserId", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeatureQuestionResponseRequestBody?,
    ) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("spotifyUserId")
        stringAdapter.toJson(writer, value_.spotifyUserId)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeatureQuestionResponseRequestBody)"
    }
}
