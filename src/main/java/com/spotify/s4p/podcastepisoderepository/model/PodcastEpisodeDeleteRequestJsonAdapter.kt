/*
 * Converts PodcastEpisodeDeleteRequest to and from a JSON object whose only known key is
 * episode_uri. fromJson reads the value into a local, skips every other key, then builds the
 * request, while toJson writes the single key. Errors report both the property name episodeUri and
 * the JSON name episode_uri.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PodcastEpisodeDeleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastEpisodeDeleteRequest>() {
    private val options: Options = Options.of("episode_uri")

    private val episodeUriAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "episodeUri"
    )

    public override fun fromJson(reader: JsonReader): PodcastEpisodeDeleteRequest {
        var episodeUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null is rejected here with unexpectedNull, and a repeated key keeps its
                // last value.
                0 -> episodeUri = episodeUriAdapter.fromJson(reader) ?: throw unexpectedNull("episodeUri",
                        "episode_uri", reader)
            }
        }
        reader.endObject()
        // episodeUri is still null here only when the key never appeared, as with {}.
        return PodcastEpisodeDeleteRequest(episodeUri ?: throw missingProperty("episodeUri", "episode_uri",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value: PodcastEpisodeDeleteRequest?) {
        // Null input throws, so wrap the adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode_uri")
        episodeUriAdapter.toJson(writer, value.episodeUri)
        writer.endObject()
    }

    /**
     * Capacity 49 equals 21 prefix characters, 27 for the class name, and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").
            append("PodcastEpisodeDeleteRequest").append(')') }
}
