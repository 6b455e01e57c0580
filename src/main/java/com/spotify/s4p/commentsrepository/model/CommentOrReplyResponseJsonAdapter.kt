/*
 * Converts CommentOrReplyResponse to and from JSON. The nested comment goes through the
 * CommentOrReply adapter obtained from Moshi, and one Int adapter reads both counts. fromJson
 * records which counts appeared in mask, then builds through the primary constructor when both
 * did, or otherwise through the cached synthetic defaults constructor. toJson writes all three
 * keys.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentOrReplyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentOrReplyResponse>() {
    /**
     * Indices here are the branch numbers in fromJson, and an unlisted name gives -1 and is
     * skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("comment", "numberOfPublishedReplies", "numberOfInReviewReplies")

    private val commentAdapter: JsonAdapter<CommentOrReply> =
        moshi.adapter(CommentOrReply::class.java, emptySet(), "comment")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "publishedReplies")

    @Volatile
    private var constructor: Constructor<CommentOrReplyResponse>? = null

    override fun fromJson(reader: JsonReader): CommentOrReplyResponse? {
        var comment: CommentOrReply? = null
        var publishedReplies = 0
        var reviewReplies = 0
        // Bit 1 tracks publishedReplies and bit 2 tracks reviewReplies. comment, parameter 0, is
        // required and has no bit. With both counts present, all ones minus 0x2 and 0x4 gives
        // 0xfffffff9.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = commentAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment",
                            "comment", reader
                        )
                    }
                }
                1 -> {
                    // A JSON null for either count throws instead of defaulting to 0.
                    publishedReplies = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publishedReplies",
                            "numberOfPublishedReplies", reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    reviewReplies = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reviewReplies",
                            "numberOfInReviewReplies", reader
                        )
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both reply counts were present, so the primary constructor can be used
        return if (mask == 0xfffffff9.toInt()) {
            CommentOrReplyResponse(comment = comment ?: throw Util.missingProperty("comment",
                "comment", reader
            ),
                publishedReplies = publishedReplies,
                reviewReplies = reviewReplies
            )
        } else {
            // The parameters are the three properties, then the mask Int and the
            // DefaultConstructorMarker, and they must match CommentOrReplyResponse exactly.
            val localConstructor: Constructor<CommentOrReplyResponse> = (this.constructor
                ?: CommentOrReplyResponse::class.java.getDeclaredConstructor(CommentOrReply::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it })
            // Example: with only numberOfPublishedReplies in the input, mask is 0xfffffffb. Bit 2
            // is still set, so the constructor takes reviewReplies from its default of 0.
            localConstructor.newInstance(
                comment ?: throw Util.missingProperty("comment",
                    "comment", reader
                ), publishedReplies,
                reviewReplies, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CommentOrReplyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("numberOfPublishedReplies")
        intAdapter.toJson(writer, value.publishedReplies)
        writer.name("numberOfInReviewReplies")
        intAdapter.toJson(writer, value.reviewReplies)
        writer.endObject()
    }

    /**
     * 44 is the length of the literal passed with it.
     */
    override fun toString(): String {
        return Strings2.build(44, "GeneratedJsonAdapter(CommentOrReplyResponse)")
    }
}
