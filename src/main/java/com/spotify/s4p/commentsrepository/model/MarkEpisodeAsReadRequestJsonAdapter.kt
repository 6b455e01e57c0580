/*
 * Reads and writes MarkEpisodeAsReadRequest as a JSON object with "episode_uri" (a string) and
 * "primary_filter", whose form is set by the Moshi instance's PrimaryFilter adapter. fromJson
 * collects each field into a nullable local as keys arrive, in any order. It builds the request
 * only after the closing brace, so both keys must be present. toJson always writes both keys, in
 * the same order as the options list.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.PrimaryFilter
import com.squareup.moshi.internal.Util
import java.io.IOException

class MarkEpisodeAsReadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkEpisodeAsReadRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "episode_uri",
            "primary_filter",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "episodeUri",
        )

    /**
     * Resolved from the Moshi passed in, so the JSON form of primary_filter is decided by whatever
     * adapter that instance registers for PrimaryFilter.
     */
    private val primaryFilterAdapter: JsonAdapter<PrimaryFilter> =
        moshi.adapter(
            PrimaryFilter::class.java,
            emptySet(),
            "filter",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MarkEpisodeAsReadRequest {
        var episodeUri: String? = null
        var filter: PrimaryFilter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 for the listed keys, in options order, and -1 for any
            // other key. For -1 the name is still unread, so skipName must run before skipValue.
            when (reader.selectName(options)) {
                0 -> episodeUri =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "episodeUri",
                        "episode_uri",
                        reader,
                    )
                1 -> filter =
                    primaryFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "filter",
                        "primary_filter",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"primary_filter":F,"episode_uri":"e"} succeeds despite the key order, while
        // {"episode_uri":"e"} throws the missing-property error for filter.
        return MarkEpisodeAsReadRequest(
            episodeUri = episodeUri ?: throw Util.missingProperty(
                "episodeUri",
                "episode_uri",
                reader,
            ),
            filter = filter ?: throw Util.missingProperty(
                "filter",
                "primary_filter",
                reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: MarkEpisodeAsReadRequest?,
    ) {
        // Null is rejected rather than written as JSON null; a nullSafe() wrapper handles nulls
        // before this point.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("episode_uri")
        stringAdapter.toJson(writer, value_.episodeUri)
        writer.name("primary_filter")
        primaryFilterAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarkEpisodeAsReadRequest)"
}
