/*
 * Handles the JSON form of CurrentShowsStatusResponse for Moshi. fromJson reads a single object,
 * routes each known key through one shared boolean adapter into a nullable local, and drops
 * unknown keys. After endObject it requires both flags. toJson mirrors this by writing
 * hasEmptyShows and then hasExistingHostedShows. The reader must be positioned at the start of an
 * object, or beginObject throws.
 */
package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.core.Strings2
class CurrentShowsStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentShowsStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hasEmptyShows",
        "hasExistingHostedShows"
    )

    /**
     * One adapter serves both fields because both are plain non-qualified Booleans. The name
     * passed here is the first field only.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "hasEmptyShows"
    )

    override fun toString(): String =
        Strings2.build(48, "GeneratedJsonAdapter(CurrentShowsStatusResponse)")

    override fun fromJson(reader: JsonReader): CurrentShowsStatusResponse? {
        var hasEmptyShows: Boolean? = null
        var hasExistingHostedShows: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 from the options table means hasEmptyShows and index 1 means
                // hasExistingHostedShows. A JSON null for either throws instead of defaulting to
                // false.
                0 -> hasEmptyShows = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasEmptyShows", "hasEmptyShows", reader
                )

                1 -> hasExistingHostedShows = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasExistingHostedShows", "hasExistingHostedShows", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are not defaulted either. For example, {"hasEmptyShows":true} throws a
        // missing-property error for hasExistingHostedShows.
        return CurrentShowsStatusResponse(
            hasEmptyShows = hasEmptyShows
                ?: throw Util.missingProperty("hasEmptyShows", "hasEmptyShows", reader),
            hasExistingHostedShows = hasExistingHostedShows
                ?: throw Util.missingProperty(
                    "hasExistingHostedShows",
                    "hasExistingHostedShows",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentShowsStatusResponse?) {
        if (value == null) {
            // This adapter never writes a null object; the message tells callers to use nullSafe
            // for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasEmptyShows")
        booleanAdapter.toJson(writer, value.hasEmptyShows)
        writer.name("hasExistingHostedShows")
        booleanAdapter.toJson(writer, value.hasExistingHostedShows)
        writer.endObject()
    }
}
