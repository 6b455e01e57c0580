/*
 * Converts CommentMetadata.Reply to and from a JSON object with the single key parentComment,
 * leaving the parent's own content to the adapter Moshi supplies for CommentOrReply. fromJson
 * records in mask0 whether the key appeared. If the key is absent, the object is built through the
 * defaults constructor, which is fetched by reflection and kept in cachedConstructor.
 */
package com.spotify.s4p.commentsrepository.model

import com.spotify.s4p.commentsrepository.model.CommentMetadata.Reply
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentMetadata_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Reply>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parentComment")

    private val parentAdapter: JsonAdapter<CommentOrReply?> = moshi.adapter<CommentOrReply?>(CommentOrReply::class.java,
            emptySet(), "parent")

    override fun toString(): String = "GeneratedJsonAdapter(CommentMetadata.Reply)"

    override fun fromJson(reader: JsonReader): Reply {
        var mask0 = -1
        var parent: CommentOrReply? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parent = parentAdapter.fromJson(reader)
                    // Bit 0 (value 1) stands for parent, the only parameter. Clearing it marks the
                    // key as present even if its value was null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared. An empty object {} leaves mask0 at -1, so the else
        // branch runs and parent takes its default null, the same value the direct path would have
        // given.
        return if (mask0 == 0xfffffffe.toInt()) {
            Reply(
                parent = parent
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<Reply> = this.cachedConstructor ?:
                    Reply::class.java.getDeclaredConstructor(CommentOrReply::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
                    }
            constructorRef.newInstance(
                parent,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var cachedConstructor: Constructor<Reply>? = null

    override fun toJson(writer: JsonWriter, value_: Reply?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentComment")
        parentAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
