/*
 * Converts ListReplyResponse to and from JSON for Moshi, mapping comments to replies and
 * nextPageToken to token. fromJson reads keys in any order, skips unknown ones and keeps the last
 * value of a repeated key; replies must be present and non-null. The mask notes whether
 * nextPageToken was seen, which decides between the public constructor and a reflected
 * default-argument constructor cached in constructor.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import p.CommentItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListReplyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListReplyResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "comments",
        "nextPageToken",
    )
    /**
     * Reply items are decoded by whatever adapter Moshi returns for the CommentItem type.
     */
    private val repliesAdapter: JsonAdapter<List<CommentItem>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            CommentItem::class.java
        ),
        emptySet(),
        "replies",
    )
    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    @Volatile
    private var constructor: Constructor<ListReplyResponse>? = null

    override fun fromJson(reader: JsonReader): ListReplyResponse {
        val result: ListReplyResponse
        reader.beginObject()
        var replies: List<CommentItem>? = null
        var token: String? = null
        // Only bit 1 (value 2), which stands for token, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    replies = repliesAdapter.fromJson(reader)
                    if (replies == null) throw Util.unexpectedNull("replies", "comments", reader)
                }

                1 -> {
                    token = tokenAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so a present null token takes the
                    // direct constructor path.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        if (mask == -3) {
            if (replies == null) {
                throw Util.missingProperty("replies", "comments", reader)
            }
            result = ListReplyResponse(replies, token)
        } else run {
            // token was absent: use the synthetic constructor that applies its default
            var localConstructor = constructor
            if (localConstructor == null) {
                // Built once and then stored. The last two entries are the Int mask and the
                // DefaultConstructorMarker that Kotlin adds to constructors with default
                // arguments.
                val parameterTypes = arrayOf<Class<*>>(
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                localConstructor = ListReplyResponse::class.java.getDeclaredConstructor(*parameterTypes)
                constructor = localConstructor
            }
            // A missing comments key throws here, after the constructor lookup, with the property
            // and JSON names.
            if (replies == null) {
                throw Util.missingProperty("replies", "comments", reader)
            }
            // Mask -1 tells the constructor to replace the null token with its default; the
            // trailing null fills the marker slot.
            val instance = localConstructor.newInstance(replies, token, mask, null)
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ListReplyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        repliesAdapter.toJson(writer, value.replies)
        writer.name("nextPageToken")
        tokenAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings2.build(39, "GeneratedJsonAdapter(ListReplyResponse)")
    }
}
