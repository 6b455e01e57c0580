/*
 * Reads and writes Tab as a JSON object whose only known key is "tab", passing its value to
 * Moshi's String adapter. Unknown keys are skipped with their values, and a missing or null "tab"
 * raises an error.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tab")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Tab {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "tab" appears more than once, the last value wins.
                0 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "tab", reader)
            }
        }
        reader.endObject()
        // An object without "tab", such as {}, ends here with missingProperty.
        return Tab(name = name ?: throw missingProperty("name", "tab", reader))
    }

    override fun toJson(writer: JsonWriter, value: Tab?) {
        // Writing a null Tab throws, so callers that need nulls wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tab")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 25 is the exact length of "GeneratedJsonAdapter(Tab)".
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tab").append(')')
    }
}
