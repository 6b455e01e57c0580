/*
 * Converts CommentByEpisodeNetwork to and from a JSON object with two string fields using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed option table and collects
 * both values in locals. It builds the object only after the closing brace, so a missing or null
 * field fails and reports where it was. toJson writes the same two keys in the same order and
 * rejects a null value.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class CommentByEpisodeNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<CommentByEpisodeNetwork>() {

    /**
     * Positions 0 and 1 here are the branch numbers used in fromJson, so the order of these names
     * must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentUri", "episodeUri")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "commentUri")

    override fun fromJson(reader: JsonReader): CommentByEpisodeNetwork {
        reader.beginObject()
        var commentUri: String? = null
        var episodeUri: String? = null

        while (reader.hasNext()) {
            // Unknown keys yield -1 and are dropped along with their values; a repeated key
            // overwrites the earlier one, so two commentUri entries keep the last.
            when (reader.selectName(options)) {
                0 -> commentUri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commentUri", "commentUri", reader)
                1 -> episodeUri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("episodeUri", "episodeUri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return CommentByEpisodeNetwork(
            commentUri = commentUri ?: throw Util.missingProperty("commentUri", "commentUri", reader),
            episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentByEpisodeNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("commentUri")
            stringAdapter.toJson(writer, value.commentUri)
            writer.name("episodeUri")
            stringAdapter.toJson(writer, value.episodeUri)
            writer.endObject()
        }
    }

    override fun toString(): String = Strings2.build(45, "GeneratedJsonAdapter(CommentByEpisodeNetwork)")
}
