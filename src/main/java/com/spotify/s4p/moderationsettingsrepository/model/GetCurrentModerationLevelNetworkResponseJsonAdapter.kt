/*
 * Converts the moderation-level GET response between JSON and its data class for Moshi. fromJson
 * keeps only the moderationPolicy string and skips other keys. toJson writes that one key back.
 * Both go through a String adapter taken from Moshi at construction.
 */
package com.spotify.s4p.moderationsettingsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCurrentModerationLevelNetworkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCurrentModerationLevelNetworkResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("moderationPolicy")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "moderationPolicy"
    )

    override fun fromJson(reader: JsonReader): GetCurrentModerationLevelNetworkResponse {
        var moderationPolicy: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins; a JSON null raises an
        // error instead of being stored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> moderationPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "moderationPolicy", "moderationPolicy", reader
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so an object without moderationPolicy,
        // such as {}, is read fully before missingProperty throws.
        return GetCurrentModerationLevelNetworkResponse(
            moderationPolicy ?: throw Util.missingProperty(
                "moderationPolicy",
                "moderationPolicy",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCurrentModerationLevelNetworkResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moderationPolicy")
        stringAdapter.toJson(writer, value.moderationPolicy)
        writer.endObject()
    }

    /**
     * Capacity 62 equals the length of the appended text.
     */
    override fun toString(): String =
        buildString(62) { append("GeneratedJsonAdapter(GetCurrentModerationLevelNetworkResponse)") }
}
