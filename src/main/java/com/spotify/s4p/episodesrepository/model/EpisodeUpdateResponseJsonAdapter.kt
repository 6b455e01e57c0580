/*
 * Moshi adapter for EpisodeUpdateResponse. fromJson reads the single success key and rejects an
 * explicit null with unexpectedNull. It rejects an absent key with missingProperty and skips
 * unknown keys. toJson writes the flag back under the same name.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EpisodeUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeUpdateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success")

    /**
     * The primitive boolean type is used because success is non-nullable, and null is handled by
     * the explicit checks below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    override fun fromJson(reader: JsonReader): EpisodeUpdateResponse {
        // Boxed so that null can mean the key has not been seen yet.
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key with a JSON null fails here instead of falling through to the
                    // missing-key check.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "success",
                            "success",
                            reader)
                }
            }
        }
        reader.endObject()
        // If no success key appeared, construction fails with missingProperty, so {} is rejected.
        return EpisodeUpdateResponse(
            success = success ?: throw missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EpisodeUpdateResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeUpdateResponse)"
    }
}
