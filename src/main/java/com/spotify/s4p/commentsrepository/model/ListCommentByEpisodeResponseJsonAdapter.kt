/*
 * Reads and writes ListCommentByEpisodeResponse for Moshi, mapping episodeWithCommentOrReplies to
 * episodes and nextPageToken to pageToken. fromJson skips unknown keys, fails on a missing or null
 * episode list, and records in mask whether nextPageToken appeared. When it did, the public
 * constructor is used; otherwise a reflected default-argument constructor, cached in constructor,
 * supplies pageToken's default of null.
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

class ListCommentByEpisodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListCommentByEpisodeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "episodeWithCommentOrReplies",
        "nextPageToken",
    )
    /**
     * Each element is decoded by the adapter that this Moshi instance returns for
     * EpisodeWithCommentsOrReplies.
     */
    private val episodesAdapter: JsonAdapter<List<EpisodeWithCommentsOrReplies>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            EpisodeWithCommentsOrReplies::class.java,
        ),
        emptySet(),
        "episodes",
    )
    private val pageTokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pageToken",
    )

    @Volatile
    private var constructor: Constructor<ListCommentByEpisodeResponse>? = null

    override fun fromJson(reader: JsonReader): ListCommentByEpisodeResponse {
        val result: ListCommentByEpisodeResponse
        reader.beginObject()
        var episodes: List<EpisodeWithCommentsOrReplies>? = null
        var pageToken: String? = null
        // Bit 1 (value 2) stands for pageToken; once that key is read, -1 and -3 leaves -3.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    episodes = episodesAdapter.fromJson(reader)
                    if (episodes == null) throw Util.unexpectedNull(
                        "episodes",
                        "episodeWithCommentOrReplies",
                        reader
                    )
                }

                1 -> {
                    // An explicit null token is accepted and still clears the bit. So
                    // {"nextPageToken": null} and an absent key both end with a null pageToken,
                    // but they reach it through different constructors.
                    pageToken = pageTokenAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        if (mask == -3) {
            if (episodes == null) {
                throw Util.missingProperty("episodes", "episodeWithCommentOrReplies", reader)
            }
            result = ListCommentByEpisodeResponse(episodes, pageToken)
        } else run {
            // pageToken was absent: use the synthetic constructor that applies its default
            var localConstructor = constructor
            if (localConstructor == null) {
                // Matches the synthetic constructor: episodes, pageToken, the Int mask, then the
                // DefaultConstructorMarker, which is passed as null at the call.
                val parameterTypes = arrayOf<Class<*>?>(
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                localConstructor = ListCommentByEpisodeResponse::class.java.getDeclaredConstructor(*parameterTypes)
                constructor = localConstructor
            }
            if (episodes == null) {
                throw Util.missingProperty("episodes", "episodeWithCommentOrReplies", reader)
            }
            // With mask -1, bit 1 makes the constructor ignore the null token argument and apply
            // the declared default. Bit 0 has no effect, because episodes has no default.
            val instance = localConstructor.newInstance(episodes, pageToken, mask, null)
            result = instance
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ListCommentByEpisodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, so a null pageToken reaches the writer as a null value
        // rather than being skipped here.
        writer.name("episodeWithCommentOrReplies")
        episodesAdapter.toJson(writer, value.episodes)
        writer.name("nextPageToken")
        pageTokenAdapter.toJson(writer, value.pageToken)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings2.build(50, "GeneratedJsonAdapter(ListCommentByEpisodeResponse)")
    }
}
