/*
 * Converts MarkCommentAsReadRequest to and from a JSON object that holds one string under
 * "comment_uri". The string adapter comes from the Moshi instance given to the constructor and is
 * used for both reading and writing. fromJson and toJson keep no mutable state between calls, so
 * one adapter instance can be reused.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MarkCommentAsReadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkCommentAsReadRequest>() {
    /**
     * Index 0 here is the "comment_uri" case in fromJson's when; adding or reordering names shifts
     * those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("comment_uri")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "commentUri",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MarkCommentAsReadRequest {
        var commentUri: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so
                // {"comment_uri":"a","comment_uri":"b"} yields "b". An explicit null fails at once
                // rather than waiting for the missing-key check.
                0 -> commentUri =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentUri",
                        "comment_uri",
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

        // {} or an object that carries only unknown keys ends here with a missing-property error.
        return MarkCommentAsReadRequest(
            commentUri = commentUri ?: throw Util.missingProperty(
                "commentUri",
                "comment_uri",
                reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: MarkCommentAsReadRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("comment_uri")
        stringAdapter.toJson(writer, value_.commentUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarkCommentAsReadRequest)"
}
