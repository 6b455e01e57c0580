/*
 * Converts TranslateCommentResponse to and from a JSON object with one required string,
 * "translatedText", whose JSON name matches the property name. Unknown keys in the input are
 * passed over. A missing key or a null value raises a data error from Moshi's Util helpers rather
 * than yielding an empty text.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TranslateCommentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslateCommentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("translatedText")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "translatedText",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TranslateCommentResponse {
        var translatedText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "translatedText" replaces the earlier one, so the last value
                // read wins.
                0 ->
                    translatedText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "translatedText",
                            "translatedText",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after endObject, so the whole object, including trailing unknown keys, has
        // been consumed before any missing-key error is raised.
        return TranslateCommentResponse(
            translatedText = translatedText ?: throw Util.missingProperty(
                "translatedText",
                "translatedText",
                reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: TranslateCommentResponse?,
    ) {
        // Null input throws here; callers that need to write null use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("translatedText")
        stringAdapter.toJson(writer, value_.translatedText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslateCommentResponse)"
}
