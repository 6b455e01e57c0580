/*
 * Reads and writes CommentsListViewResponse JSON, mapping the keys episodeComments, hasNoEpisodes
 * and nextPageToken onto the properties episodes, hasNoEpisodes and pageToken. fromJson collects
 * each key into a local variable and records in mask0 whether the defaulted nextPageToken
 * appeared. It then builds the object either directly or through a reflected constructor that is
 * cached after first use. The Moshi adapter resolved for the list type converts each episode
 * entry.
 */
package com.spotify.s4p.commentsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CommentsListViewResponseJsonAdapter(moshi: Moshi)
    : JsonAdapter<CommentsListViewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("episodeComments",
            "hasNoEpisodes", "nextPageToken")

    /**
     * The list type is built at run time because List<EpisodeCommentsMetadata> has no class
     * literal, and Moshi resolves the element adapter from it.
     */
    private val episodesAdapter: JsonAdapter<List<EpisodeCommentsMetadata>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    EpisodeCommentsMetadata::class.java), emptySet(), "episodes")

    private val hasNoEpisodesAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNoEpisodes")

    private val pageTokenAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pageToken")

    @Volatile
    private var cachedConstructor: Constructor<CommentsListViewResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommentsListViewResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentsListViewResponse {
        var episodes: List<EpisodeCommentsMetadata>? = null
        var hasNoEpisodes: Boolean? = null
        var pageToken: String? = null
        reader.beginObject()
        // Every bit starts set, which means "use the default". Bit 2 stands for pageToken, the
        // third constructor parameter, and it is cleared once its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    episodes = episodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "episodes",
                        "episodeComments", reader
                    )
                1 ->
                    hasNoEpisodes = hasNoEpisodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasNoEpisodes",
                        "hasNoEpisodes", reader
                    )
                2 -> {
                    pageToken = pageTokenAdapter.fromJson(reader)
                    // 0xfffffffb is -5, which is every bit except bit 2 (value 4). Reading
                    // nextPageToken, even as JSON null, turns mask0 from -1 into -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the defaulted parameter was read, the primary constructor is used; otherwise the
        // synthetic defaults constructor fills in what is missing.
        return if (mask0 == 0xfffffffb.toInt()) {
            CommentsListViewResponse(
                    episodes = episodes ?: throw Util.missingProperty("episodes",
                            "episodeComments", reader),
                    hasNoEpisodes = hasNoEpisodes ?: throw Util.missingProperty("hasNoEpisodes",
                            "hasNoEpisodes", reader),
                    pageToken = pageToken
            )
        } else {
            val localConstructor: Constructor<CommentsListViewResponse> =
                this.cachedConstructor ?: CommentsListViewResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.cachedConstructor = it }
            // This branch is reached with mask0 still at -1. Bit 2 being set makes the constructor
            // apply pageToken's default, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    episodes ?: throw Util.missingProperty("episodes",
                        "episodeComments", reader),
                    hasNoEpisodes ?: throw Util.missingProperty("hasNoEpisodes",
                        "hasNoEpisodes", reader),
                    pageToken,
                    mask0,
                    null
            )
        }
    }

    /**
     * All three keys are always emitted. A null pageToken goes through the writer's null handling,
     * so whether nextPageToken appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommentsListViewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeComments")
        episodesAdapter.toJson(writer, value_.episodes)
        writer.name("hasNoEpisodes")
        hasNoEpisodesAdapter.toJson(writer, value_.hasNoEpisodes)
        writer.name("nextPageToken")
        pageTokenAdapter.toJson(writer, value_.pageToken)
        writer.endObject()
    }
}
