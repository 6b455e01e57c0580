/*
 * Converts GetEpisodeArtworkUploadStatusResponse to and from JSON, mapping the two keys by index
 * through options and sharing one nullable string adapter for both fields. Neither field is
 * required, so decoding never reports a missing property.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2

public class GetEpisodeArtworkUploadStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetEpisodeArtworkUploadStatusResponse>() {
    /**
     * Index 0 is status and index 1 is failure_reason, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "failure_reason")

    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): GetEpisodeArtworkUploadStatusResponse {
        reader.beginObject()

        var statusAdaptee: String? = null
        var failureReasonAdaptee: String? = null
        while (reader.hasNext()) {
            // Repeated keys overwrite, so the last value read is kept.
            when (reader.selectName(options)) {
                0 -> statusAdaptee = statusAdapter.fromJson(reader)
                1 -> failureReasonAdaptee = statusAdapter.fromJson(reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object {} yields a response with both fields null, and so does an object
        // holding only unknown keys.
        return GetEpisodeArtworkUploadStatusResponse(statusAdaptee, failureReasonAdaptee)
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetEpisodeArtworkUploadStatusResponse?,
    ) {
        // Writing a null value fails; a nullSafe wrapper is needed to emit JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("failure_reason")
        statusAdapter.toJson(writer, value.failureReason)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(
        59, "GeneratedJsonAdapter(GetEpisodeArtworkUploadStatusResponse)",
    )
}
