/*
 * Reads and writes a ReplyResponse whose two properties both have defaults: "comments" maps to the
 * comment list and "nextPageToken" to the token. fromJson clears one mask bit per key it sees. It
 * builds through the plain constructor only when both keys were present, and otherwise through a
 * cached reflective defaults constructor. toJson always writes both keys.
 */
package com.spotify.s4p.commentsrepository.model

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import p.CommentItem

class ReplyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comments",
        "nextPageToken",
    )

    private val commentsAdapter: JsonAdapter<List<CommentItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CommentItem::class.java),
        emptySet(),
        "comment",
    )

    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    @Volatile
    private var constructorRef: Constructor<ReplyResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReplyResponse? {
        var comments: List<CommentItem>? = null
        var token: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }

            0 -> {
                comments = commentsAdapter.fromJson(reader)
                // An explicit null list is rejected, but an absent key falls back to the
                // empty-list default.
                if (comments == null) throw Util.unexpectedNull("comment", "comments", reader)
                mask0 = mask0 and 0x1.inv()
            }

            1 -> {
                token = tokenAdapter.fromJson(reader)
                // A JSON null token still clears bit 0x2 and is passed as an explicit null, which
                // equals the default.
                mask0 = mask0 and 0x2.inv()
            }
        }
        // Clearing both bits gives -1 without 0x3, which is -4; if only nextPageToken is missing,
        // mask0 is -3 and the defaults constructor supplies the token.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        return if (mask0 == -0x4) {
            // comments!! holds because bit 0x1 is cleared only after the null check.
            ReplyResponse(comments!!, token)
        } else {
            @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
            val localConstructor: Constructor<ReplyResponse> = this.constructorRef
                ?: ReplyResponse::class.java.getDeclaredConstructor(
                    java.util.List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Set bits in mask0 replace the passed nulls with the declared defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(comments, token, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReplyResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comment)
        writer.name("nextPageToken")
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReplyResponse)"
    }
}
