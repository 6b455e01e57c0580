/*
 * Reads and writes ListShowCommentsResponse as a JSON object with the keys commentsOrReplies and
 * nextPageToken. It follows the same two-path build as the other optional-token adapters. If
 * nextPageToken was seen, fromJson calls the primary constructor directly. Otherwise it builds
 * through the reflected default-argument constructor, cached in constructorRef, with a mask that
 * leaves the token at its default. commentsOrReplies must be present and non-null, and unknown
 * keys are skipped.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ListShowCommentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListShowCommentsResponse>() {

    @Volatile
    private var constructorRef: Constructor<ListShowCommentsResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("commentsOrReplies", "nextPageToken")

    /**
     * List<CommentOrReply> adapter resolved once; each element's JSON form is whatever Moshi's
     * CommentOrReply adapter accepts.
     */
    private val commentOrReplyAdapter: JsonAdapter<List<CommentOrReply>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentOrReply::class.java
            ),
            emptySet(),
            "commentsOrReplies"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPageToken")

    override fun fromJson(reader: JsonReader): ListShowCommentsResponse {
        var commentsOrReplies: List<CommentOrReply>? = null
        var nextPageToken: String? = null
        // -3 once the page token has been read; otherwise the default constructor supplies it
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commentsOrReplies = commentOrReplyAdapter.fromJson(reader)
                    if (commentsOrReplies == null) {
                        throw unexpectedNull("commentsOrReplies", "commentsOrReplies", reader)
                    }
                }
                1 -> {
                    nextPageToken = stringAdapter.fromJson(reader)
                    // nextPageToken is parameter 1: -1 with bit 1 (value 2) cleared is -3, so an
                    // explicit JSON null and a string are both passed through as read.
                    mask = -3
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // On this path the primary constructor gets the token as read, so no reflection is needed.
        if (mask == -3) {
            if (commentsOrReplies == null) {
                throw missingProperty("commentsOrReplies", "commentsOrReplies", reader)
            }
            return ListShowCommentsResponse(commentsOrReplies, nextPageToken)
        }
        // Parameters are (List, String, int mask, marker); mask -1 keeps bit 1 set, so the null
        // nextPageToken passed here is replaced by its default.
        val constructor = constructorRef
            ?: ListShowCommentsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // An object with neither key, such as {}, reaches this check with mask -1 and fails here.
        if (commentsOrReplies == null) {
            throw missingProperty("commentsOrReplies", "commentsOrReplies", reader)
        }
        return constructor.newInstance(commentsOrReplies, nextPageToken, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ListShowCommentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentsOrReplies")
        commentOrReplyAdapter.toJson(writer, value.commentsOrReplies)
        writer.name("nextPageToken")
        stringAdapter.toJson(writer, value.nextPageToken)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ListShowCommentsResponse)"
}
