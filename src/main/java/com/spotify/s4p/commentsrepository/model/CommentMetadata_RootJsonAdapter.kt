/*
 * Converts CommentMetadata.Root to and from JSON with five keys, two required and three optional.
 * fromJson keeps numberOfReplies and hasShowReplied in nullable locals, so a missing key can be
 * reported by Util.missingProperty. An explicit JSON null for any non-null property fails at once
 * through Util.unexpectedNull. Each optional key clears a bit in mask0, which decides between the
 * public constructor and the reflected defaults constructor cached in cachedConstructor. toJson
 * writes every key in declaration order.
 */
package com.spotify.s4p.commentsrepository.model

import com.spotify.s4p.commentsrepository.model.CommentMetadata.Root
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentMetadata_RootJsonAdapter(moshi: Moshi) : JsonAdapter<Root>() {
    /**
     * Each name's position is the index selectName returns, so reordering this list would send
     * values to the wrong branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numberOfReplies", "hasShowReplied",
            "commentReplies", "hasUnreadReplies", "hasUnreadRepliesForUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "numberOfReplies")

    /**
     * One Boolean adapter serves hasShowReplied, hasUnreadReplies and hasUnreadRepliesForUser.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasShowReplied")

    private val repliesAdapter: JsonAdapter<ListReplyResponseV2?> =
            moshi.adapter<ListReplyResponseV2?>(ListReplyResponseV2::class.java, emptySet(),
            "replies")

    override fun toString(): String = "GeneratedJsonAdapter(CommentMetadata.Root)"

    override fun fromJson(reader: JsonReader): Root {
        var mask0 = -1
        // Here a nullable Int or Boolean means the key has not been seen yet; the properties
        // themselves are non-null.
        var numberOfReplies: Int? = null
        var hasShowReplied: Boolean? = null
        var replies: ListReplyResponseV2? = null
        var hasUnreadReplies: Boolean = false
        var hasUnreadRepliesForUser: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numberOfReplies = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("numberOfReplies", "numberOfReplies", reader)
                1 -> hasShowReplied = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasShowReplied", "hasShowReplied", reader)
                2 -> {
                    replies = repliesAdapter.fromJson(reader)
                    // Parameters 2, 3 and 4 carry defaults, so their bits are 4, 8 and 0x10.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hasUnreadReplies = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasUnreadReplies", "hasUnreadReplies", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    hasUnreadRepliesForUser = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasUnreadRepliesForUser", "hasUnreadRepliesForUser",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three optional keys were
        // present. For {"numberOfReplies":3,"hasShowReplied":false,"hasUnreadReplies":true}, mask0
        // becomes -1 and not 8, which is 0xfffffff7. Bits 2 and 4 stay set, so the else branch
        // gives replies null and hasUnreadRepliesForUser false from their defaults.
        return if (mask0 == 0xffffffe3.toInt()) {
            Root(
                numberOfReplies = numberOfReplies ?: throw Util.missingProperty("numberOfReplies",
                        "numberOfReplies", reader),
                hasShowReplied = hasShowReplied ?: throw Util.missingProperty("hasShowReplied",
                        "hasShowReplied", reader),
                replies = replies,
                hasUnreadReplies = hasUnreadReplies,
                hasUnreadRepliesForUser = hasUnreadRepliesForUser
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<Root> = this.cachedConstructor ?:
                    Root::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, ListReplyResponseV2::class.java,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
                    }
            // The required values are checked on this path too, so a missing numberOfReplies or
            // hasShowReplied throws whichever constructor is chosen.
            constructorRef.newInstance(
                numberOfReplies ?: throw Util.missingProperty("numberOfReplies", "numberOfReplies", reader),
                hasShowReplied ?: throw Util.missingProperty("hasShowReplied", "hasShowReplied", reader),
                replies,
                hasUnreadReplies,
                hasUnreadRepliesForUser,
                mask0,
                null
            )
        }
    }

    /**
     * Set once by the first read that leaves an optional key out, then reused by later reads on
     * any thread.
     */
    @Volatile
    private var cachedConstructor: Constructor<Root>? = null

    override fun toJson(writer: JsonWriter, value_: Root?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including commentReplies when replies is null; repliesAdapter
        // decides how a null value is emitted.
        writer.beginObject()
        writer.name("numberOfReplies")
        intAdapter.toJson(writer, value_.numberOfReplies)
        writer.name("hasShowReplied")
        booleanAdapter.toJson(writer, value_.hasShowReplied)
        writer.name("commentReplies")
        repliesAdapter.toJson(writer, value_.replies)
        writer.name("hasUnreadReplies")
        booleanAdapter.toJson(writer, value_.hasUnreadReplies)
        writer.name("hasUnreadRepliesForUser")
        booleanAdapter.toJson(writer, value_.hasUnreadRepliesForUser)
        writer.endObject()
    }
}
