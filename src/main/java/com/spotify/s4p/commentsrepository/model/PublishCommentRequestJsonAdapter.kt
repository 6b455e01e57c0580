/*
 * Maps PublishCommentRequest to and from {"comment_uri": string}. The key is required, a null
 * value is refused and unknown keys are ignored. The options list and the string adapter are built
 * once per adapter instance and reused on every call.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PublishCommentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublishCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment_uri")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "commentUri",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PublishCommentRequest {
        var commentUri: String? = null

        reader.beginObject()
        // hasNext turns false at the closing brace, so the loop visits each key once, whatever the
        // order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    commentUri =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "commentUri",
                            "comment_uri",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value also skips nested objects or arrays, so
                    // {"x":{"y":[1]},"comment_uri":"c"} still yields "c".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PublishCommentRequest(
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
        value_: PublishCommentRequest?,
    ) {
        // Throws before anything is written, so the writer is never left with a half-open object.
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

    override fun toString(): String = "GeneratedJsonAdapter(PublishCommentRequest)"
}
