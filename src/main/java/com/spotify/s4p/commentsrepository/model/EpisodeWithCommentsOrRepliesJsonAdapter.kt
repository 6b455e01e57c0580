/*
 * Reads and writes EpisodeWithCommentsOrReplies as a seven-key JSON object for Moshi. fromJson
 * walks the object once, matching each key to its index in options, skipping unknown keys and
 * rejecting an explicit null for every field except episodeImageUrl. After endObject it checks the
 * required fields and builds the result. The mask records whether "comments" was seen: if so the
 * public constructor is called; otherwise a Kotlin default-argument constructor, found by
 * reflection and cached in constructor, fills in defaults. toJson writes all seven keys in a fixed
 * order.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpisodeWithCommentsOrRepliesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeWithCommentsOrReplies>() {

    /**
     * Order matters: selectName returns the matched key's position in this list, and the when
     * branches in fromJson rely on it, from 0 for episodeUri through 6 for isCommentsEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "episodeUri",
        "comments",
        "commentCount",
        "episodeTitle",
        "episodeImageUrl",
        "hasVideo",
        "isCommentsEnabled",
    )
    /**
     * Shared by episodeUri and episodeTitle; the last argument only names the property in Moshi's
     * error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uri",
    )
    private val latestCommentsAdapter: JsonAdapter<List<CommentOrReply>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CommentOrReply::class.java),
        emptySet(),
        "latestComments",
    )
    private val commentCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "totalCommentsCount",
    )
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasVideo",
    )

    @Volatile
    private var constructor: Constructor<EpisodeWithCommentsOrReplies>? = null

    override fun fromJson(reader: JsonReader): EpisodeWithCommentsOrReplies {
        val result: EpisodeWithCommentsOrReplies
        reader.beginObject()
        var uri: String? = null
        var latestComments: List<CommentOrReply>? = null
        var commentCount: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var hasVideo: Boolean? = null
        var areEpisodeCommentsEnabled: Boolean? = null
        // Starts with all bits set. Bit 1 (value 2) stands for the comments parameter and is
        // cleared only when that key is read, so -1 and -3 gives -3.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null fails at
                    // once, reporting the property name, the JSON name and the reader's path.
                    uri = stringAdapter.fromJson(reader)
                    if (uri == null) throw Util.unexpectedNull("uri", "episodeUri", reader)
                }

                1 -> {
                    latestComments = latestCommentsAdapter.fromJson(reader)
                    if (latestComments == null) throw Util.unexpectedNull(
                        "latestComments",
                        "comments",
                        reader
                    )
                    // Clears bit 1, so the synthetic constructor takes the given list instead of a
                    // default: -1 (all ones) and -3 (...11111101) = -3.
                    mask = mask and -3
                }

                2 -> {
                    commentCount = commentCountAdapter.fromJson(reader)
                    if (commentCount == null) throw Util.unexpectedNull(
                        "totalCommentsCount",
                        "commentCount",
                        reader
                    )
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "episodeTitle", reader)
                }

                4 -> {
                    // There is no null check and no mask bit here, so a missing or null
                    // episodeImageUrl just leaves imageUrl null.
                    imageUrl = imageUrlAdapter.fromJson(reader)
                }

                5 -> {
                    hasVideo = booleanAdapter.fromJson(reader)
                    if (hasVideo == null) throw Util.unexpectedNull("hasVideo", "hasVideo", reader)
                }

                6 -> {
                    areEpisodeCommentsEnabled = booleanAdapter.fromJson(reader)
                    if (areEpisodeCommentsEnabled == null) {
                        throw Util.unexpectedNull(
                            "areEpisodeCommentsEnabled",
                            "isCommentsEnabled",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // -3 means comments was read and non-null, which is why latestComments!! below cannot
        // fail. The other required fields are still checked, because absent keys leave their
        // locals null.
        if (mask == -3) {
            if (uri == null) throw Util.missingProperty("uri", "episodeUri", reader)
            if (commentCount == null) throw Util.missingProperty("totalCommentsCount", "commentCount", reader)
            val totalCommentsCount = commentCount
            if (title == null) throw Util.missingProperty("title", "episodeTitle", reader)
            if (hasVideo == null) throw Util.missingProperty("hasVideo", "hasVideo", reader)
            val hasVideoValue = hasVideo
            if (areEpisodeCommentsEnabled == null) throw Util.missingProperty(
                "areEpisodeCommentsEnabled",
                "isCommentsEnabled",
                reader
            )
            val commentsEnabled = areEpisodeCommentsEnabled
            result = EpisodeWithCommentsOrReplies(
                uri,
                latestComments!!,
                totalCommentsCount,
                title,
                imageUrl,
                hasVideoValue,
                commentsEnabled
            )
        } else run {
            // Some properties were absent: use the synthetic constructor that fills in defaults from the mask
            var localConstructor = constructor
            if (localConstructor == null) {
                // The order must match the class's synthetic constructor: the seven properties,
                // then the Int mask, then the DefaultConstructorMarker.
                val parameterTypes = arrayOf<Class<*>>(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                localConstructor = EpisodeWithCommentsOrReplies::class.java.getDeclaredConstructor(*parameterTypes)
                constructor = localConstructor
            }
            if (uri == null) throw Util.missingProperty("uri", "episodeUri", reader)
            if (commentCount == null) throw Util.missingProperty("totalCommentsCount", "commentCount", reader)
            if (title == null) throw Util.missingProperty("title", "episodeTitle", reader)
            if (hasVideo == null) throw Util.missingProperty("hasVideo", "hasVideo", reader)
            if (areEpisodeCommentsEnabled == null) throw Util.missingProperty(
                "areEpisodeCommentsEnabled",
                "isCommentsEnabled",
                reader
            )
            // Kotlin's synthetic constructor only consults mask bits for parameters that declare
            // defaults. latestComments arrives here as null and bit 1 makes the constructor
            // replace it; the trailing null fills the marker slot.
            val instance = localConstructor.newInstance(
                uri,
                latestComments,
                commentCount,
                title,
                imageUrl,
                hasVideo,
                areEpisodeCommentsEnabled,
                mask,
                null,
            )
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: EpisodeWithCommentsOrReplies?) {
        // Callers that may hold null must wrap this adapter with nullSafe(); a null value is
        // rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, with names matching options, so fromJson can read
        // this output back.
        writer.beginObject()
        writer.name("episodeUri")
        stringAdapter.toJson(writer, value.episodeUri)
        writer.name("comments")
        latestCommentsAdapter.toJson(writer, value.comments)
        writer.name("commentCount")
        commentCountAdapter.toJson(writer, value.commentCount)
        writer.name("episodeTitle")
        stringAdapter.toJson(writer, value.episodeTitle)
        writer.name("episodeImageUrl")
        imageUrlAdapter.toJson(writer, value.episodeImageUrl)
        writer.name("hasVideo")
        booleanAdapter.toJson(writer, value.hasVideo)
        writer.name("isCommentsEnabled")
        booleanAdapter.toJson(writer, value.isCommentsEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings2.build(50, "GeneratedJsonAdapter(EpisodeWithCommentsOrReplies)")
    }
}
