/*
 * Moshi adapter for MigrationResponse. fromJson requires both keys, reading "podcastName" into
 * showName and also reading "showUri"; toJson writes the two keys in that order.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MigrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MigrationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("podcastName",
            "showUri")

    /**
     * One String adapter serves both fields; its name labels only showName, but fromJson and
     * toJson also use it for showUri.
     */
    private val showNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "showName")

    override fun fromJson(reader: JsonReader): MigrationResponse? {
        var showName: String? = null
        var showUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "podcastName" and index 1 is "showUri", following the order in options;
            // unknown keys and their values are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    showName = showNameAdapter.fromJson(reader)
                    // A key that is present with a null value fails here, before the rest of the
                    // object is read.
                    if (showName == null) {
                        throw Util.unexpectedNull("showName",
                                "podcastName", reader)
                    }
                }
                1 -> {
                    showUri = showNameAdapter.fromJson(reader)
                    if (showUri == null) {
                        throw Util.unexpectedNull("showUri",
                                "showUri", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are checked after endObject, showName first, so an object that lacks both
        // keys reports podcastName.
        if (showName == null) {
            throw Util.missingProperty("showName", "podcastName", reader)
        }
        if (showUri == null) {
            throw Util.missingProperty("showUri", "showUri", reader)
        }
        return MigrationResponse(showName, showUri)
    }

    override fun toJson(writer: JsonWriter, value_: MigrationResponse?) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("podcastName")
        showNameAdapter.toJson(writer, value_.showName)
        writer.name("showUri")
        showNameAdapter.toJson(writer, value_.showUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MigrationResponse)"
}
