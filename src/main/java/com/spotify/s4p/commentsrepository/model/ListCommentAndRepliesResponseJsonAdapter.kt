/*
 * Converts ListCommentAndRepliesResponse to and from JSON with the keys comments and
 * nextPageToken. The comments list is parsed through an adapter Moshi builds for a List of
 * CommentOrReply. The optional token is tracked in mask0 so the class's default can apply when its
 * key is absent. When the token key was seen, the constructor is called directly; otherwise the
 * synthetic defaults constructor is found by reflection once and cached. toJson writes both keys
 * in order.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListCommentAndRepliesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListCommentAndRepliesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "comments",
            "nextPageToken",
        )

    /**
     * Types.newParameterizedType keeps the element type in the request, so Moshi returns a list
     * adapter that delegates each element to the CommentOrReply adapter.
     */
    private val listOfCommentOrReplyAdapter: JsonAdapter<List<CommentOrReply>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentOrReply::class.java,
            ),
            emptySet(),
            "comments",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextPageToken",
        )

    @Volatile
    private var constructorRef: Constructor<ListCommentAndRepliesResponse>? = null

    override fun fromJson(reader: JsonReader): ListCommentAndRepliesResponse {
        var comments: List<CommentOrReply>? = null
        var nextPageToken: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comments = listOfCommentOrReplyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comments", "comments", reader)
                }

                1 -> {
                    nextPageToken = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches nextPageToken's parameter position. It is cleared even for a
                    // JSON null, so an explicit null counts as provided.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()

        // Equality holds only when the token key was read. An absent key leaves mask0 at -1, which
        // sends parsing to the reflective branch, where the still-set bit 1 makes the constructor
        // use the default null.
        if (mask0 == 0xfffffffd.toInt()) {
            return ListCommentAndRepliesResponse(
                comments ?: throw Util.missingProperty("comments", "comments", reader),
                nextPageToken,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                ?: ListCommentAndRepliesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The missing-comments check runs while the arguments are built, so an absent comments
            // key throws missingProperty on this path too.
            return constructor.newInstance(
                comments ?: throw Util.missingProperty("comments", "comments", reader),
                nextPageToken,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ListCommentAndRepliesResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        listOfCommentOrReplyAdapter.toJson(writer, value.comments)
        writer.name("nextPageToken")
        nullableStringAdapter.toJson(writer, value.nextPageToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListCommentAndRepliesResponse)"
}
