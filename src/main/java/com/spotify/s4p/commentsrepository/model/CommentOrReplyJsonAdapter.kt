/*
 * Converts CommentOrReply to and from JSON with Moshi, using the wire names listed in options.
 * fromJson walks the object once and stores each known field in a local. It rejects explicit nulls
 * for non-nullable properties, and for every property that has a Kotlin default it clears one bit
 * in mask. After the object ends, the mask picks how the object is built: if every defaulted
 * property was seen, the primary constructor is called. Otherwise the synthetic defaults
 * constructor is looked up once by reflection, cached, and given the mask so Kotlin fills the
 * unseen properties. toJson writes the properties in declaration order, and the nested adapters
 * are fetched from the Moshi instance when the adapter is created.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.ModerationState
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes CommentOrReply under the names in its Json annotations. Fields with no
 * Kotlin default (uri, timestamp, text, isUnread, isSensitive, isAuthorBlocked, moderationState)
 * must be present and non-null. The rest may be left out and then take the data class defaults.
 */
class CommentOrReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentOrReply>() {
    /**
     * selectName returns the index of the matched name in this list, and those indices are the
     * branch numbers in fromJson's when. The order here must therefore stay in step with the
     * branches. Names not in the list give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commentUri", "createDate",
            "commentStr", "isUnreadComment", "isSensitive", "reactions", "isAuthorBlocked",
            "initialModerationState", "rootCommentMetadata", "replyCommentMetadata", "showAuthorMetadata",
            "userAuthorMetadata", "isPinned", "episodeCommentMetadata", "isUnreadCommentForUser",
            "language")

    /**
     * One String adapter is shared by uri, text and language.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uri")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timestamp")

    /**
     * One Boolean adapter is shared by isUnread, isSensitive, isAuthorBlocked, isPinned and
     * isUnreadForUser.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isUnread")

    private val reactionsAdapter: JsonAdapter<CommentReactions> =
        moshi.adapter(CommentReactions::class.java, emptySet(), "reactions")

    private val moderationStateAdapter: JsonAdapter<ModerationState> =
        moshi.adapter(ModerationState::class.java, emptySet(), "moderationState")

    private val rootMetadataAdapter: JsonAdapter<CommentMetadata.Root?> =
        moshi.adapter(CommentMetadata.Root::class.java, emptySet(), "rootCommentMetadata")

    private val replyMetadataAdapter: JsonAdapter<CommentMetadata.Reply?> =
        moshi.adapter(CommentMetadata.Reply::class.java, emptySet(), "replyCommentMetadata")

    private val showAuthorMetadataAdapter: JsonAdapter<CommentAuthorMetadata.Show?> =
        moshi.adapter(CommentAuthorMetadata.Show::class.java, emptySet(), "showAuthorMetadata")

    private val userAuthorMetadataAdapter: JsonAdapter<CommentAuthorMetadata.User?> =
        moshi.adapter(CommentAuthorMetadata.User::class.java, emptySet(), "userAuthorMetadata")

    private val episodeMetadataAdapter: JsonAdapter<EpisodeCommentMetadataResponse?> =
        moshi.adapter(EpisodeCommentMetadataResponse::class.java, emptySet(), "episodeMetadata")

    @Volatile
    private var constructor: Constructor<CommentOrReply>? = null

    override fun fromJson(reader: JsonReader): CommentOrReply? {
        // Locals start as null, or false for isPinned and isUnreadForUser. A required property
        // whose key never appears is therefore still null at the end and is reported through
        // Util.missingProperty.
        var uri: String? = null
        var timestamp: Long? = null
        var text: String? = null
        var isUnread: Boolean? = null
        var isSensitive: Boolean? = null
        var reactions: CommentReactions? = null
        var isAuthorBlocked: Boolean? = null
        var moderationState: ModerationState? = null
        var rootMetadata: CommentMetadata.Root? = null
        var replyMetadata: CommentMetadata.Reply? = null
        var showAuthorMetadata: CommentAuthorMetadata.Show? = null
        var userAuthorMetadata: CommentAuthorMetadata.User? = null
        var isPinned = false
        var episodeMetadata: EpisodeCommentMetadataResponse? = null
        var isUnreadForUser = false
        var language: String? = null
        // Bit i stands for constructor parameter i, and every bit starts set because -1 is all
        // ones. A branch clears the bit of a defaulted parameter once its value has been read.
        // Required parameters 0 to 4, 6 and 7 never clear a bit, because their absence is caught
        // by the null checks at the end instead.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uri = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails at once through
                    // Util.unexpectedNull, which names both the Kotlin property and the JSON key.
                    if (uri == null) {
                        throw Util.unexpectedNull("uri",
                            "commentUri", reader
                        )
                    }
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp",
                            "createDate", reader
                        )
                    }
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text",
                            "commentStr", reader
                        )
                    }
                }
                3 -> {
                    isUnread = booleanAdapter.fromJson(reader)
                    if (isUnread == null) {
                        throw Util.unexpectedNull("isUnread",
                            "isUnreadComment", reader
                        )
                    }
                }
                4 -> {
                    isSensitive = booleanAdapter.fromJson(reader)
                    if (isSensitive == null) {
                        throw Util.unexpectedNull("isSensitive",
                            "isSensitive", reader
                        )
                    }
                }
                5 -> {
                    reactions = reactionsAdapter.fromJson(reader)
                    if (reactions == null) {
                        throw Util.unexpectedNull("reactions",
                            "reactions", reader
                        )
                    }

                    // reactions is parameter 5, so 0xffffffdf clears bit 5 (0x20). An explicit
                    // null still throws above instead of falling back to CommentReactions.DEFAULT.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isAuthorBlocked = booleanAdapter.fromJson(reader)
                    if (isAuthorBlocked == null) {
                        throw Util.unexpectedNull("isAuthorBlocked",
                            "isAuthorBlocked", reader
                        )
                    }
                }
                7 -> {
                    moderationState = moderationStateAdapter.fromJson(reader)
                    if (moderationState == null) {
                        throw Util.unexpectedNull("moderationState",
                            "initialModerationState", reader
                        )
                    }
                }
                8 -> {
                    rootMetadata = rootMetadataAdapter.fromJson(reader)

                    // The nullable metadata parameters 8 to 11 and 13 clear bits 0x100, 0x200,
                    // 0x400, 0x800 and 0x2000. Whatever the nested adapter returns, null included,
                    // is stored and counted as present.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    replyMetadata = replyMetadataAdapter.fromJson(reader)

                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    showAuthorMetadata = showAuthorMetadataAdapter.fromJson(reader)

                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    userAuthorMetadata = userAuthorMetadataAdapter.fromJson(reader)

                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    // isPinned (bit 12, 0x1000) has a default but a non-nullable type, so a JSON
                    // null throws instead of falling back to false. isUnreadForUser (bit 14)
                    // follows the same rule.
                    isPinned = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPinned",
                            "isPinned", reader
                        )

                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    episodeMetadata = episodeMetadataAdapter.fromJson(reader)

                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    isUnreadForUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUnreadForUser",
                            "isUnreadCommentForUser", reader
                        )

                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    // language is parameter 15 and the highest bit cleared (0x8000). If the key is
                    // missing, the bit stays set and the constructor substitutes
                    // Locale.US.language.
                    language = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("language",
                            "language", reader
                        )

                    mask = mask and 0xffff7fff.toInt()
                }
                -1 -> {
                    // An unknown key is skipped by name and then by value, so the reader is left
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was present, so the primary constructor can be used
        return if (mask == 0xffff00df.toInt()) {
            // Worked check: clearing bit 5 and bits 8 to 15 from all ones gives 0xffff00df.
            // reactions and language can use !! here because their bits clear only after a
            // non-null read. The required properties still throw missingProperty if their keys
            // never appeared.
            CommentOrReply(uri = uri ?: throw Util.missingProperty("uri",
                "commentUri", reader
            ),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp",
                    "createDate", reader
                ),
                text = text ?: throw Util.missingProperty("text",
                    "commentStr", reader
                ),
                isUnread = isUnread ?: throw Util.missingProperty("isUnread",
                    "isUnreadComment", reader
                ),
                isSensitive= isSensitive ?: throw Util.missingProperty("isSensitive",
                    "isSensitive", reader
                ),
                reactions = reactions!!,
                isAuthorBlocked= isAuthorBlocked ?: throw Util.missingProperty("isAuthorBlocked",
                    "isAuthorBlocked", reader
                ),
                moderationState= moderationState ?: throw Util.missingProperty("moderationState",
                    "initialModerationState", reader
                ),
                rootCommentMetadata= rootMetadata,
                replyCommentMetadata= replyMetadata,
                showAuthorMetadata= showAuthorMetadata,
                userAuthorMetadata= userAuthorMetadata,
                isPinned= isPinned,
                episodeMetadata= episodeMetadata,
                isUnreadForUser= isUnreadForUser,
                language= language!!
            )
        } else {
            // The lookup lists the 16 parameter types in declaration order, followed by an Int for
            // the mask and Kotlin's DefaultConstructorMarker. This must match CommentOrReply
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<CommentOrReply> = (this.constructor
                ?: CommentOrReply::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, CommentReactions::class.java, Boolean::class.javaPrimitiveType,
                ModerationState::class.java, CommentMetadata.Root::class.java, CommentMetadata.Reply::class.java,
                CommentAuthorMetadata.Show::class.java, CommentAuthorMetadata.User::class.java, Boolean::class.javaPrimitiveType,
                EpisodeCommentMetadataResponse::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it })
            // Example: if only language is absent, mask is 0xffff80df. Bit 15 is set, so the
            // constructor ignores the null passed for language and uses Locale.US.language, while
            // every other argument is taken as given. The trailing null fills the marker slot.
            localConstructor.newInstance(uri ?: throw Util.missingProperty("uri",
                "commentUri", reader
            ),
                timestamp ?: throw Util.missingProperty("timestamp",
                    "createDate", reader
                ),
                text ?: throw Util.missingProperty("text",
                    "commentStr", reader
                ),
                isUnread ?: throw Util.missingProperty("isUnread",
                    "isUnreadComment", reader
                ),
                isSensitive ?: throw Util.missingProperty("isSensitive",
                    "isSensitive", reader
                ),
                reactions,
                isAuthorBlocked ?: throw Util.missingProperty("isAuthorBlocked",
                    "isAuthorBlocked", reader
                ),
                moderationState ?: throw Util.missingProperty("moderationState",
                    "initialModerationState", reader
                ),
                rootMetadata,
                replyMetadata,
                showAuthorMetadata,
                userAuthorMetadata,
                isPinned,
                episodeMetadata,
                isUnreadForUser,
                language,
                mask, null
            )
        }
    }

    /**
     * Names all 16 keys in declaration order on every call, defaulted ones included, using the
     * same wire names that options reads.
     */
    override fun toJson(writer: JsonWriter, value: CommentOrReply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("commentUri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("createDate")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("commentStr")
        stringAdapter.toJson(writer, value.text)
        writer.name("isUnreadComment")
        booleanAdapter.toJson(writer, value.isUnread)
        writer.name("isSensitive")
        booleanAdapter.toJson(writer, value.isSensitive)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value.reactions)
        writer.name("isAuthorBlocked")
        booleanAdapter.toJson(writer, value.isAuthorBlocked)
        writer.name("initialModerationState")
        moderationStateAdapter.toJson(writer, value.moderationState)
        writer.name("rootCommentMetadata")
        rootMetadataAdapter.toJson(writer, value.rootCommentMetadata)
        writer.name("replyCommentMetadata")
        replyMetadataAdapter.toJson(writer, value.replyCommentMetadata)
        writer.name("showAuthorMetadata")
        showAuthorMetadataAdapter.toJson(writer, value.showAuthorMetadata)
        writer.name("userAuthorMetadata")
        userAuthorMetadataAdapter.toJson(writer, value.userAuthorMetadata)
        writer.name("isPinned")
        booleanAdapter.toJson(writer, value.isPinned)
        writer.name("episodeCommentMetadata")
        episodeMetadataAdapter.toJson(writer, value.episodeMetadata)
        writer.name("isUnreadCommentForUser")
        booleanAdapter.toJson(writer, value.isUnreadForUser)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }

    /**
     * 36 is the length of the literal passed with it.
     */
    override fun toString(): String {
        return Strings2.build(36, "GeneratedJsonAdapter(CommentOrReply)")
    }
}
