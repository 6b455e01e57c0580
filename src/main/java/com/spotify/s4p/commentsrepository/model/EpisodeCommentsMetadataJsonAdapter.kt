/*
 * Reads and writes EpisodeCommentsMetadata JSON, where several keys differ from the property names
 * (commentCount to totalCommentsCount, comments to latestComments, isCommentsEnabled to
 * areEpisodeCommentsEnabled). fromJson fills one nullable local per property while walking the
 * object. It then checks the required ones, throwing a missing-property error for an absent key
 * and an unexpected-null error for an explicit null. Only comments has a default, so mask0 tracks
 * that one key and decides between the primary constructor and a reflected defaults constructor
 * cached in cachedConstructor. Adapters are shared by type: one serves both required strings and
 * one serves all three booleans.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import p.CommentItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EpisodeCommentsMetadataJsonAdapter(moshi: Moshi)
    : JsonAdapter<EpisodeCommentsMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("episodeUri",
            "episodeTitle", "episodeImageUrl", "commentCount", "hasVideo",
            "hasMoreUnreadComments", "comments", "isCommentsEnabled")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uri")

    /**
     * This adapter is separate from stringAdapter because only imageUrl accepts null. Its reads
     * are never null-checked, so an absent or null episodeImageUrl both yield null.
     */
    private val imageUrlAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCommentsCount")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasVideo")

    private val latestCommentsAdapter: JsonAdapter<List<CommentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CommentItem::class.java), emptySet(), "latestComments")

    @Volatile
    private var cachedConstructor: Constructor<EpisodeCommentsMetadata>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EpisodeCommentsMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeCommentsMetadata {
        var uri: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var totalCommentsCount: Int? = null
        var hasVideo: Boolean? = null
        var hasMoreUnread: Boolean? = null
        var areEpisodeCommentsEnabled: Boolean? = null
        var latestComments: List<CommentItem>? = null

        reader.beginObject()

        // All bits start set. Only bit 6 (value 64) is ever cleared; it stands for latestComments,
        // the seventh constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A key seen
            // twice overwrites the earlier local, so the last value wins.
            when (reader.selectName(options)) {
                0 ->
                    uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri",
                            "episodeUri", reader)
                1 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "episodeTitle", reader)
                // There is no unexpected-null check here because imageUrl is nullable. Since it
                // has no default, it is passed as null when the key is absent.
                2 ->
                    imageUrl = imageUrlAdapter.fromJson(reader)
                3 ->
                    totalCommentsCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "totalCommentsCount",
                                    "commentCount", reader
                            )
                4 ->
                    hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasVideo",
                            "hasVideo", reader
                    )
                5 ->
                    hasMoreUnread = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasMoreUnread",
                                "hasMoreUnreadComments", reader)
                6 -> {
                    latestComments = latestCommentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latestComments", "comments", reader)
                    // 0xffffffbf is -65, which is every bit except bit 6. After this line mask0
                    // goes from -1 to -65 and matches the check below.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 ->
                    areEpisodeCommentsEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("areEpisodeCommentsEnabled",
                                    "isCommentsEnabled", reader)
                -1 -> {
                    // Unknown keys and their values, including nested objects and arrays, are
                    // consumed without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the defaulted parameter was read, the primary constructor is used; otherwise the
        // synthetic defaults constructor fills in what is missing.
        return if (mask0 == 0xffffffbf.toInt()) {
            // latestComments!! cannot fail here, because this branch is reached only after case 6
            // stored a non-null list.
            EpisodeCommentsMetadata(
                    uri = uri ?: throw Util.missingProperty("uri", "episodeUri", reader),
                    title = title ?: throw Util.missingProperty("title", "episodeTitle", reader),
                    imageUrl = imageUrl,
                    totalCommentsCount = totalCommentsCount
                            ?: throw Util.missingProperty("totalCommentsCount",
                                    "commentCount", reader),
                    hasVideo = hasVideo ?: throw Util.missingProperty("hasVideo",
                        "hasVideo", reader),
                    hasMoreUnread = hasMoreUnread
                            ?: throw Util.missingProperty("hasMoreUnread",
                                    "hasMoreUnreadComments", reader),
                    areEpisodeCommentsEnabled = areEpisodeCommentsEnabled
                            ?: throw Util.missingProperty("areEpisodeCommentsEnabled",
                                    "isCommentsEnabled", reader),
                    latestComments = latestComments!!
            )
        } else {
            // The parameters mirror the eight constructor parameters in declaration order,
            // followed by the Int mask and the Kotlin default-constructor marker. Any change to
            // the data class's parameters needs a matching change to this list, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<EpisodeCommentsMetadata> =
                cachedConstructor ?: EpisodeCommentsMetadata::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, List::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { cachedConstructor = it }
            // Example: JSON without comments keeps mask0 at -1 and passes latestComments as null,
            // and the set bit 6 makes the constructor substitute emptyList(). The other set bits
            // have no effect because those parameters have no defaults.
            localConstructor.newInstance(
                uri ?: throw Util.missingProperty("uri", "episodeUri", reader),
                title ?: throw Util.missingProperty("title", "episodeTitle", reader),
                imageUrl,
                totalCommentsCount
                    ?: throw Util.missingProperty("totalCommentsCount",
                        "commentCount", reader),
                hasVideo
                    ?: throw Util.missingProperty("hasVideo", "hasVideo", reader),
                hasMoreUnread
                    ?: throw Util.missingProperty("hasMoreUnread",
                        "hasMoreUnreadComments", reader),
                latestComments,
                areEpisodeCommentsEnabled
                    ?: throw Util.missingProperty("areEpisodeCommentsEnabled",
                        "isCommentsEnabled", reader),
                mask0,
                null
            )
        }
    }

    /**
     * All eight keys are written in a fixed order using the JSON names. Because comments is always
     * present, output read back by fromJson takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeCommentsMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeUri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("episodeTitle")
        stringAdapter.toJson(writer, value_.title)
        writer.name("episodeImageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.totalCommentsCount)
        writer.name("hasVideo")
        booleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("hasMoreUnreadComments")
        booleanAdapter.toJson(writer, value_.hasMoreUnread)
        writer.name("comments")
        latestCommentsAdapter.toJson(writer, value_.latestComments)
        writer.name("isCommentsEnabled")
        booleanAdapter.toJson(writer, value_.areEpisodeCommentsEnabled)
        writer.endObject()
    }
}
