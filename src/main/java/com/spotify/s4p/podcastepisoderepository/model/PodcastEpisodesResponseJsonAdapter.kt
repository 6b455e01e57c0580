/*
 * Reads and writes PodcastEpisodesResponse as a JSON object with the keys episodes, nextPageToken
 * and pcdFormUrl. fromJson accepts the keys in any order and tracks in a bit mask which ones
 * appeared. It then builds the object either directly or through a mask-taking constructor, which
 * it looks up by reflection once and caches. toJson writes all three keys in a fixed order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType

class PodcastEpisodesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastEpisodesResponse>() {

    /**
     * selectName returns indexes in this order, so the when branches in fromJson must match it.
     */
    private val options: Options = Options.of("episodes", "nextPageToken", "pcdFormUrl")
    private val episodesAdapter: JsonAdapter<List<PodcastEpisode>>
    private val stringAdapter: JsonAdapter<String?>

    /**
     * Set on the first fromJson call that needs defaults; it is volatile so the stored constructor
     * is visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<PodcastEpisodesResponse>? = null

    init {
        val types: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            PodcastEpisode::class.java
        )
        val emptySet = emptySet<Annotation>()
        episodesAdapter = moshi.adapter(types, emptySet, "episodes")
        stringAdapter = moshi.adapter(
            String::class.java, emptySet,
            "nextPageToken"
        )
    }

    override fun toString(): String = Strings2.build(45, "GeneratedJsonAdapter(PodcastEpisodesResponse)")

    override fun fromJson(reader: JsonReader): PodcastEpisodesResponse {
        reader.beginObject()
        var episodes: List<PodcastEpisode>? = null
        var nextPageToken: String? = null
        var pcdFormUrl: String? = null
        // Starts with all bits set; reading episodes, nextPageToken or pcdFormUrl clears bit 0, 1
        // or 2. A repeated key is read again and its last value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    episodes = episodesAdapter.fromJson(reader)
                    // An explicit JSON null for episodes fails here, while an absent episodes key
                    // leaves bit 0 set.
                    if (episodes == null) {
                        throw Util.unexpectedNull("episodes", "episodes", reader)
                    }
                    mask0 = mask0 and 0x1 .inv()
                }
                1 -> {
                    nextPageToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2 .inv()
                }
                2 -> {
                    pcdFormUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4 .inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameters whose bit is still set in mask0 take their default values.
        return if (mask0 == -8) {

            // Only the case where all three keys are present gives -8 (-1 with bits 0 to 2
            // cleared), so episodes is non-null and the plain constructor is enough.
            PodcastEpisodesResponse(
                episodes = episodes!!,
                nextPageToken = nextPageToken,
                pcdFormUrl = pcdFormUrl
            )
        } else {
            // Example: with nextPageToken absent, mask0 is -6 and the reflective constructor is
            // used, receiving null for that argument plus the mask.
            val localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The types must match the target constructor exactly: the three properties, then
                // the int mask, then the marker class. newInstance passes null for the marker.
                val args = arrayOfNulls<Class<*>?>(5)
                args[0] = List::class.java
                args[1] = String::class.java
                args[2] = String::class.java
                args[3] = Integer.TYPE
                args[4] = Util.DEFAULT_CONSTRUCTOR_MARKER
                PodcastEpisodesResponse::class.java.getDeclaredConstructor(
                    *args
                ).also {
                    cachedConstructor = it
                }
            } else {
                localConstructor
            }.newInstance(episodes, nextPageToken, pcdFormUrl, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PodcastEpisodesResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodes")
        episodesAdapter.toJson(writer, value.episodes)
        writer.name("nextPageToken")
        stringAdapter.toJson(writer, value.nextPageToken)
        writer.name("pcdFormUrl")
        stringAdapter.toJson(writer, value.pcdFormUrl)
        writer.endObject()
    }
}
