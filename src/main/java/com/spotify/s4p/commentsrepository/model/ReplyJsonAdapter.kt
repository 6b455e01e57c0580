/*
 * Reads and writes a Reply as a JSON object with fixed key names, handing each value to a Moshi
 * adapter fetched once in the constructor. fromJson walks the object's keys and stores each value
 * in a local. It records in a bit mask which defaulted properties appeared. It then builds the
 * Reply either through the plain constructor or, when a defaulted key was absent, through a cached
 * reflective constructor that takes the mask and fills in defaults. toJson writes every property
 * back under the same keys, and the cached constructor is the only mutable state.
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

class ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Reply>() {
    /**
     * The order here fixes the index selectName returns, so the when branches in fromJson must
     * stay aligned with it: commentUri is 0 and showAuthorMetadata is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commentUri",
        "createDate",
        "commentStr",
        "tags",
        "isUnreadComment",
        "reactions",
        "userAuthorMetadata",
        "showAuthorMetadata",
    )

    /**
     * Also reads and writes commentStr, since the text is a plain string too.
     */
    private val uriAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "uri"
    )
    /**
     * Obtained for the primitive long type, matching the primitive parameter of the constructor
     * lookup below.
     */
    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "timestamp"
    )
    /**
     * Parameterized as a Set of CommentTag, so each element goes through CommentTag's own adapter.
     */
    private val tagsAdapter: JsonAdapter<Set<CommentTag>> = moshi.adapter<Set<CommentTag>>(
        Types.newParameterizedType(
            MutableSet::class.java,
            CommentTag::class.java
        ),
        emptySet(),
        "tags"
    )
    private val isUnreadAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isUnread"
    )
    private val reactionsAdapter: JsonAdapter<CommentReactions?> = moshi.adapter<CommentReactions?>(
        CommentReactions::class.java,
        emptySet(),
        "reactions"
    )
    private val userAuthorMetadataAdapter: JsonAdapter<CommentAuthorMetadata.User?> =
        moshi.adapter<CommentAuthorMetadata.User?>(
            CommentAuthorMetadata.User::class.java,
            emptySet(),
            "userAuthorMetadata"
        )
    private val showAuthorMetadataAdapter: JsonAdapter<CommentAuthorMetadata.Show?> =
        moshi.adapter<CommentAuthorMetadata.Show?>(
            CommentAuthorMetadata.Show::class.java,
            emptySet(),
            "showAuthorMetadata"
        )

    @Volatile
    private var constructorRef: Constructor<Reply>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Reply? {
        var uri: String? = null
        var timestamp: Long? = null
        var text: String? = null
        var tags: Set<CommentTag>? = null
        var isUnread: Boolean? = null
        var reactions: CommentReactions? = null
        var userAuthorMetadata: CommentAuthorMetadata.User? = null
        var showAuthorMetadata: CommentAuthorMetadata.Show? = null
        // Every bit starts set; bits 0x20, 0x40 and 0x80 match the constructor positions of
        // reactions, userAuthorMetadata and showAuthorMetadata, and each is cleared when its key
        // is read. A bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside options are skipped with their whole value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uri = uriAdapter.fromJson(reader)
                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "commentUri", reader)
                    }
                }
                1 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "createDate", reader)
                    }
                }
                2 -> {
                    text = uriAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "commentStr", reader)
                    }
                }
                3 -> {
                    tags = tagsAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                }
                4 -> {
                    isUnread = isUnreadAdapter.fromJson(reader)
                    if (isUnread == null) {
                        throw Util.unexpectedNull("isUnread", "isUnreadComment", reader)
                    }
                }
                5 -> {
                    reactions = reactionsAdapter.fromJson(reader)
                    if (reactions == null) {
                        throw Util.unexpectedNull("reactions", "reactions", reader)
                    }
                    // Cleared only after the null check, so a cleared 0x20 means reactions is
                    // non-null.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    userAuthorMetadata = userAuthorMetadataAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null is passed on instead
                    // of the declared default.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    showAuthorMetadata = showAuthorMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }

        // With all three defaulted keys present, -1 with 0xE0 cleared is -225; if only reactions
        // is missing, 0x20 stays set, giving -193, and the else branch runs.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask0 == -225) {
            // Missing keys are checked only after the loop because a required key may appear
            // anywhere in the object.
            if (uri == null) {
                throw Util.missingProperty("uri", "commentUri", reader)
            }
            if (timestamp == null) {
                throw Util.missingProperty("timestamp", "createDate", reader)
            }
            if (text == null) {
                throw Util.missingProperty("text", "commentStr", reader)
            }
            if (tags == null) {
                throw Util.missingProperty("tags", "tags", reader)
            }
            if (isUnread == null) {
                throw Util.missingProperty("isUnread", "isUnreadComment", reader)
            }
            // The !! holds here because -225 means 0x20 was cleared, which happens only after
            // reactions passed its null check.
            return Reply(
                uri,
                timestamp,
                text,
                tags,
                isUnread,
                reactions!!,
                userAuthorMetadata,
                showAuthorMetadata
            )
        } else {
            // The parameter list is Reply's eight properties followed by the Int mask and the
            // marker type, the shape of the Kotlin defaults constructor; each type must match the
            // declared Java type exactly or the lookup throws.
            val ctor = this.constructorRef ?: Reply::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Set::class.java,
                Boolean::class.javaPrimitiveType,
                CommentReactions::class.java,
                CommentAuthorMetadata.User::class.java,
                CommentAuthorMetadata.Show::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            // Repeated on this branch because the non-defaulted parameters still need non-null
            // values, and timestamp and isUnread are unboxed into primitives.
            if (uri == null) {
                throw Util.missingProperty("uri", "commentUri", reader)
            }
            if (timestamp == null) {
                throw Util.missingProperty("timestamp", "createDate", reader)
            }
            if (text == null) {
                throw Util.missingProperty("text", "commentStr", reader)
            }
            if (tags == null) {
                throw Util.missingProperty("tags", "tags", reader)
            }
            if (isUnread == null) {
                throw Util.missingProperty("isUnread", "isUnreadComment", reader)
            }

            // Bits still set in mask0 make the constructor swap the passed null for Reply's
            // declared default, and the trailing null fills the marker slot.
            return ctor.newInstance(
                uri,
                timestamp,
                text,
                tags,
                isUnread,
                reactions,
                userAuthorMetadata,
                showAuthorMetadata,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eight keys in options order; a null nullable value is handed to its adapter, and
     * the writer's null setting decides whether the key stays in the output.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Reply?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() handles them before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("commentUri")
        uriAdapter.toJson(writer, value_.uri)
        writer.name("createDate")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("commentStr")
        uriAdapter.toJson(writer, value_.text)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("isUnreadComment")
        isUnreadAdapter.toJson(writer, value_.isUnread)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value_.reactions)
        writer.name("userAuthorMetadata")
        userAuthorMetadataAdapter.toJson(writer, value_.userAuthorMetadata)
        writer.name("showAuthorMetadata")
        showAuthorMetadataAdapter.toJson(writer, value_.showAuthorMetadata)
        writer.endObject()
    }

    /**
     * Only a label for logging and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Reply)"
    }
}
