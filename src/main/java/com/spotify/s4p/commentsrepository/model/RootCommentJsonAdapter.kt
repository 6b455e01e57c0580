/*
 * Converts RootComment to and from a JSON object with ten fixed keys, including a nested
 * ReplyResponse under "commentReplies" that is read through the adapter Moshi supplies for that
 * type. Reading gathers each key into a local and marks the defaulted properties it sees in a bit
 * mask. It then requires the six non-defaulted keys. If any of reactions, the two author metadata
 * kinds or commentReplies is absent, it builds through a reflective defaults constructor cached on
 * first use; otherwise it uses the primary constructor. Writing emits all ten keys in options
 * order.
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

class RootCommentJsonAdapter(moshi: Moshi) : JsonAdapter<RootComment>() {
    /**
     * selectName returns indices 0 to 9 in this order, and the when in fromJson depends on it:
     * rootCommentMetadata is 8 and commentReplies is 9.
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
        "rootCommentMetadata",
        "commentReplies",
    )

    /**
     * Shared by commentUri and commentStr, which are both strings.
     */
    private val uriAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uri",
    )

    /**
     * Typed as Long? but obtained for primitive long, matching the primitive parameter in the
     * constructor lookup.
     */
    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "timestamp",
    )
    /**
     * Parameterized as a Set of CommentTag, so each element passes through CommentTag's adapter.
     */
    private val tagsAdapter: JsonAdapter<Set<CommentTag>> = moshi.adapter(
        Types.newParameterizedType(
            MutableSet::class.java,
            CommentTag::class.java,
        ),
        emptySet(),
        "tags",
    )

    private val isUnreadAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isUnread",
    )
    private val reactionsAdapter: JsonAdapter<CommentReactions?> = moshi.adapter(
        CommentReactions::class.java,
        emptySet(),
        "reactions",
    )

    private val userAuthorMetadataAdapter: JsonAdapter<CommentAuthorMetadata.User?> = moshi.adapter(
        CommentAuthorMetadata.User::class.java,
        emptySet(),
        "userAuthorMetadata",
    )
    private val showAuthorMetadataAdapter: JsonAdapter<CommentAuthorMetadata.Show?> = moshi.adapter(
        CommentAuthorMetadata.Show::class.java,
        emptySet(),
        "showAuthorMetadata",
    )
    private val rootCommentMetadataAdapter: JsonAdapter<RootCommentMetadata?> = moshi.adapter(
        RootCommentMetadata::class.java,
        emptySet(),
        "rootCommentMetadata",
    )
    /**
     * Reads the nested object under commentReplies; an absent key and a JSON null both leave
     * replies null, but only absence leaves bit 0x200 set.
     */
    private val repliesAdapter: JsonAdapter<ReplyResponse?> = moshi.adapter(
        ReplyResponse::class.java,
        emptySet(),
        "replies",
    )

    @Volatile
    private var constructorRef: Constructor<RootComment>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RootComment? {
        var uri: String? = null
        var timestamp: Long? = null
        var text: String? = null
        var tags: Set<CommentTag>? = null
        var isUnread: Boolean? = null
        var reactions: CommentReactions? = null
        var userAuthorMetadata: CommentAuthorMetadata.User? = null
        var showAuthorMetadata: CommentAuthorMetadata.Show? = null
        var rootCommentMetadata: RootCommentMetadata? = null
        var replies: ReplyResponse? = null
        // All bits start set; 0x20, 0x40, 0x80 and 0x200 stand for reactions, userAuthorMetadata,
        // showAuthorMetadata and replies at their constructor positions, and bit 0x100 is never
        // cleared because rootCommentMetadata has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // Unknown keys are skipped with their values.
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
                // Clearing after the null check means a cleared 0x20 always comes with a non-null
                // reactions.
                mask0 = mask0 and 0x20.inv()
            }

            6 -> {
                userAuthorMetadata = userAuthorMetadataAdapter.fromJson(reader)
                mask0 = mask0 and 0x40.inv()
            }
            7 -> {
                showAuthorMetadata = showAuthorMetadataAdapter.fromJson(reader)
                mask0 = mask0 and 0x80.inv()
            }
            8 -> {
                rootCommentMetadata = rootCommentMetadataAdapter.fromJson(reader)
                // Required: a JSON null fails here, and an absent key fails after the loop.
                if (rootCommentMetadata == null) {
                    throw Util.unexpectedNull("rootCommentMetadata", "rootCommentMetadata", reader)
                }
            }
            9 -> {
                replies = repliesAdapter.fromJson(reader)
                // An explicit null clears 0x200 too, so the null reaches the constructor in place
                // of the default.
                mask0 = mask0 and 0x200.inv()
            }
        }
        // Clearing 0x20, 0x40, 0x80 and 0x200 from -1 removes 0x2E0 and gives -737, written
        // -0x2E1; if only commentReplies is missing, the mask is -225 and the defaults constructor
        // supplies replies.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        return if (mask0 == -0x2e1) {
            // Checked after endObject because keys may arrive in any order.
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
            if (rootCommentMetadata == null) {
                throw Util.missingProperty("rootCommentMetadata", "rootCommentMetadata", reader)
            }
            // reactions!! holds because -0x2E1 implies 0x20 was cleared after its null check;
            // named arguments keep the mapping independent of parameter order.
            RootComment(
                uri = uri,
                timestamp = timestamp,
                text = text,
                tags = tags,
                isUnread = isUnread,
                reactions = reactions!!,
                userAuthorMetadata = userAuthorMetadata,
                showAuthorMetadata = showAuthorMetadata,
                rootCommentMetadata = rootCommentMetadata,
                replies = replies,
            )
        } else {
            // The types follow RootComment's ten properties in declaration order, then the Int
            // mask and the marker type, matching the Kotlin defaults constructor; java.lang.String
            // and MutableSet name the Java types the lookup needs.
            @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
            val localConstructor: Constructor<RootComment> = this.constructorRef
                ?: RootComment::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    Long::class.javaPrimitiveType,
                    java.lang.String::class.java,
                    MutableSet::class.java,
                    Boolean::class.javaPrimitiveType,
                    CommentReactions::class.java,
                    CommentAuthorMetadata.User::class.java,
                    CommentAuthorMetadata.Show::class.java,
                    RootCommentMetadata::class.java,
                    ReplyResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }

            // Repeated here because this branch also passes the non-defaulted parameters, two of
            // which are unboxed into primitives.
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
            if (rootCommentMetadata == null) {
                throw Util.missingProperty("rootCommentMetadata", "rootCommentMetadata", reader)
            }
            // Set bits in mask0 swap the passed nulls for RootComment's declared defaults, and the
            // final null fills the marker slot.
            localConstructor.newInstance(
                uri,
                timestamp,
                text,
                tags,
                isUnread,
                reactions,
                userAuthorMetadata,
                showAuthorMetadata,
                rootCommentMetadata,
                replies,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RootComment?) {
        // Null values are rejected here; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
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
        writer.name("rootCommentMetadata")
        rootCommentMetadataAdapter.toJson(writer, value_.rootCommentMetadata)
        writer.name("commentReplies")
        repliesAdapter.toJson(writer, value_.replies)
        writer.endObject()
    }

    /**
     * Only a label for logging and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RootComment)"
    }
}
