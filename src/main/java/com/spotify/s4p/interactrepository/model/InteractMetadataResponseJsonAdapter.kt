/*
 * Converts InteractMetadataResponse to and from a JSON object with two required boolean keys.
 * fromJson reads keys in any order and skips unknown ones. It throws if either key is null or
 * absent, so no default value is ever applied. toJson writes both keys in a fixed order.
 */
package com.spotify.s4p.interactrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InteractMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InteractMetadataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasNoEpisodes", "hasCommentsInsights")
    /**
     * A single Boolean adapter serves both fields because they share the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNoEpisodes")

    override fun fromJson(reader: JsonReader): InteractMetadataResponse {
        // Null marks a key not yet seen, which is distinct from a false value read from the JSON.
        var hasNoEpisodes: Boolean? = null
        var hasCommentsInsights: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> hasNoEpisodes = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNoEpisodes", "hasNoEpisodes", reader)
                1 -> hasCommentsInsights = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCommentsInsights", "hasCommentsInsights", reader)
            }
        }
        reader.endObject()

        // Example: {"hasNoEpisodes": true} leaves hasCommentsInsights null, so this throws
        // missingProperty for hasCommentsInsights.
        return InteractMetadataResponse(
            hasNoEpisodes ?: throw Util.missingProperty("hasNoEpisodes", "hasNoEpisodes", reader),
            hasCommentsInsights ?: throw Util.missingProperty("hasCommentsInsights", "hasCommentsInsights", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InteractMetadataResponse?) {
        // Null input throws; writing a JSON null requires wrapping this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hasNoEpisodes"); booleanAdapter.toJson(writer, value.hasNoEpisodes)
        writer.name("hasCommentsInsights"); booleanAdapter.toJson(writer, value.hasCommentsInsights)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InteractMetadataResponse)"
}
