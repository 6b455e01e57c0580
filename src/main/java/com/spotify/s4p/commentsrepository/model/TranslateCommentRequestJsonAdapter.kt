/*
 * Reads and writes TranslateCommentRequest as a JSON object with two required string keys,
 * "comment_uri" and "target_language_code". One string adapter serves both fields in both
 * directions. fromJson stores each field in a nullable local as its key appears, in any order, and
 * checks for both only after the object is closed. toJson writes the keys in options order.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TranslateCommentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslateCommentRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "comment_uri",
            "target_language_code",
        )

    /**
     * Shared by both string fields: the same instance reads and writes comment_uri and
     * target_language_code.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "commentUri",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TranslateCommentRequest {
        var commentUri: String? = null
        var targetLanguageCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Case numbers follow the options list: 0 is "comment_uri" and 1 is
            // "target_language_code".
            when (reader.selectName(options)) {
                0 ->
                    commentUri =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "commentUri",
                            "comment_uri",
                            reader,
                        )
                // An empty string is accepted here; only a JSON null or a missing key fails.
                1 ->
                    targetLanguageCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "targetLanguageCode",
                            "target_language_code",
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

        // Example: {"target_language_code":"de","comment_uri":"c"} gives commentUri "c" and
        // targetLanguageCode "de". Without "target_language_code", the missing-property error
        // names that key.
        return TranslateCommentRequest(
            commentUri = commentUri ?: throw Util.missingProperty(
                "commentUri",
                "comment_uri",
                reader,
            ),
            targetLanguageCode = targetLanguageCode ?: throw Util.missingProperty(
                "targetLanguageCode",
                "target_language_code",
                reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: TranslateCommentRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Output key order is fixed, with comment_uri first and then target_language_code,
        // whatever order the input had.
        writer.beginObject()
        writer.name("comment_uri")
        stringAdapter.toJson(writer, value_.commentUri)
        writer.name("target_language_code")
        stringAdapter.toJson(writer, value_.targetLanguageCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslateCommentRequest)"
}
