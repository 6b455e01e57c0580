/*
 * Moshi adapter for CommentsBatchResponse that honours the Kotlin default values of that class.
 * fromJson records in a bit mask which keys it read. It calls the primary constructor when both
 * keys were read, and otherwise calls the Kotlin synthetic defaults constructor, which it finds by
 * reflection once and then caches. toJson always writes both fields.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.spotify.s4p.commentsrepository.model.CommentOrReply
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class CommentsBatchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentsBatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("commentsOrReplies", "nextPageToken")

    private val commentsOrRepliesAdapter: JsonAdapter<List<CommentOrReply>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentOrReply::class.java,
            ),
            emptySet(),
            "commentsOrReplies",
        )

    private val nextPageTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nextPageToken")

    @Volatile
    private var constructorRef: Constructor<CommentsBatchResponse>? = null

    override fun fromJson(reader: JsonReader): CommentsBatchResponse {
        var commentsOrReplies: List<CommentOrReply>? = null
        var nextPageToken: String? = null
        // All bits start set: bit 0 stands for commentsOrReplies and bit 1 for nextPageToken, and
        // a bit that is still set means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commentsOrReplies = commentsOrRepliesAdapter.fromJson(reader)
                    // An explicit JSON null fails here instead of falling back to the default;
                    // only an absent key uses the default.
                    if (commentsOrReplies == null) {
                        throw unexpectedNull(
                            "commentsOrReplies",
                            "commentsOrReplies",
                            reader,
                        )
                    } else {
                        mask = mask and 1.inv()
                    }
                }

                1 -> {
                    nextPageToken = nextPageTokenAdapter.fromJson(reader)
                    if (nextPageToken == null) {
                        throw unexpectedNull(
                            "nextPageToken",
                            "nextPageToken",
                            reader,
                        )
                    } else {
                        mask = mask and 2.inv()
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read and the non-null assertions
        // hold.
        return if (mask == -4) {
            CommentsBatchResponse(
                commentsOrReplies!!,
                nextPageToken!!,
            )
        } else {
            // Example: when only commentsOrReplies is read, the mask is -2 with bit 1 still set,
            // so the defaults constructor receives null for nextPageToken and substitutes an empty
            // string.
            val localConstructor = this.constructorRef
            // The signature lists the parameters as java.util.List and String, then the int mask,
            // then the DefaultConstructorMarker class that Kotlin appends to such constructors.
            val constructor =
                localConstructor
                    ?: @Suppress("UNCHECKED_CAST")
                    (
                        CommentsBatchResponse::class.java.getDeclaredConstructor(
                            MutableList::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ) as Constructor<CommentsBatchResponse>
                    ).also { this.constructorRef = it }
            // The marker argument is always null; it exists only to tell this constructor apart
            // from the primary one.
            constructor.newInstance(commentsOrReplies, nextPageToken, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentsBatchResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentsOrReplies")
        commentsOrRepliesAdapter.toJson(writer, value_.commentsOrReplies)
        writer.name("nextPageToken")
        nextPageTokenAdapter.toJson(writer, value_.nextPageToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommentsBatchResponse)"
}
