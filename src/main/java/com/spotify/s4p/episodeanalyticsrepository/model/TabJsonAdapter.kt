/*
 * Reads and writes Tab as a JSON object whose only known key is "tab", mapped to the name
 * property. Other keys are skipped, and a null "tab" value or a missing key both throw, since name
 * has no default.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TabJsonAdapter(moshi: Moshi) : JsonAdapter<Tab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tab")

    private val nameAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("Tab").append(')') }

    override fun fromJson(reader: JsonReader): Tab {
        // Kept nullable so that a missing key can be detected after the loop.
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Util.unexpectedNull reports the Kotlin property "name", the JSON key "tab" and
                // the reader's path.
                0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "tab", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "tab" key throws here through Util.missingProperty.
        return Tab(
            name = name ?: throw Util.missingProperty("name", "tab", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Tab?) {
        // Callers that need to write nulls must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tab")
        this.nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
