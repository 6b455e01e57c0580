/*
 * Reads and writes ListReplyResponseV2 as a JSON object with the keys comments and nextPageToken.
 * fromJson collects the fields, then picks one of two build paths. When nextPageToken was present,
 * it calls the primary constructor. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, found by reflection and cached in constructorRef, passing a bit mask that marks the
 * token as defaulted. comments is required on both paths, while a present nextPageToken may be
 * JSON null.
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

class ListReplyResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<ListReplyResponseV2>() {

    @Volatile
    private var constructorRef: Constructor<ListReplyResponseV2>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("comments", "nextPageToken")

    private val commentOrReplyAdapter: JsonAdapter<List<CommentOrReply>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentOrReply::class.java
            ),
            emptySet(),
            "comments"
        )

    /**
     * Declared nullable because nextPageToken accepts JSON null; no null check follows its reads.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString() = "GeneratedJsonAdapter(ListReplyResponseV2)"

    override fun fromJson(reader: JsonReader): ListReplyResponseV2 {
        var comments: List<CommentOrReply>? = null
        var token: String? = null
        // -3 once the token has been read; otherwise the default constructor supplies it
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comments = commentOrReplyAdapter.fromJson(reader)
                    if (comments == null) {
                        throw unexpectedNull("comments", "comments", reader)
                    }
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    // Clearing bit 1, the token's parameter position, from -1 (all bits set) gives
                    // -3, telling the default constructor to use the passed token even when it is
                    // null.
                    mask = -3
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -3) {
            if (comments == null) {
                throw missingProperty("comments", "comments", reader)
            }
            return ListReplyResponseV2(
                comments = comments,
                token = token
            )
        }
        // The synthetic constructor takes the two properties, then the int mask, then a marker
        // parameter that is passed as null; with mask -1, bit 1 is set, so the token falls back to
        // its declared default.
        val constructor = constructorRef
            ?: ListReplyResponseV2::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        if (comments == null) {
            throw missingProperty("comments", "comments", reader)
        }
        return constructor.newInstance(comments, token, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ListReplyResponseV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentOrReplyAdapter.toJson(writer, value.comments)
        writer.name("nextPageToken")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
