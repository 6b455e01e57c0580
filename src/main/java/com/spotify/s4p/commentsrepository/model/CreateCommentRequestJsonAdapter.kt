/*
 * Reads and writes a comment-creation request as a JSON object keyed episode_uri and comment_str.
 * fromJson walks the object once, stores each recognized value in a local, and builds
 * CreateCommentRequest only after endObject, so key order in the input does not matter. toJson
 * writes both keys back in a fixed order. One string adapter from the shared Moshi instance serves
 * both fields.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCommentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateCommentRequest>() {
    /**
     * The order of names here fixes the branch numbers in fromJson: selectName returns 0 for
     * episode_uri, 1 for comment_str, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "episode_uri",
            "comment_str",
        )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "episodeUri")

    override fun fromJson(reader: JsonReader): CreateCommentRequest {
        var episodeUri: String? = null
        var comment: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws
            // unexpectedNull at once, while an absent key is caught after the loop by
            // missingProperty.
            when (reader.selectName(options)) {
                0 -> {
                    episodeUri =
                        nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("episodeUri", "episode_uri", reader)
                }
                1 -> {
                    comment =
                        nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comment", "comment_str", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateCommentRequest(
            episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment_str", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateCommentRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("episode_uri")
        nullableStringAdapter.toJson(writer, value.episodeUri)

        writer.name("comment_str")
        nullableStringAdapter.toJson(writer, value.comment)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CreateCommentRequest)"
}
