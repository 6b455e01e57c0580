/*
 * Converts Series to and from a JSON object with date_range and data keys, handing the entry list
 * to an adapter Moshi resolves for List<SeriesEntry>. Both fields are required and have no
 * defaults, so there is no mask and no cached constructor. fromJson reads keys in any order, skips
 * unknown ones, fails at once on a JSON null, and fails after the object ends if a key is missing.
 * toJson writes both keys in that order and rejects a null Series.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeriesJsonAdapter(moshi: Moshi) : JsonAdapter<Series>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_range", "data")

    private val dateRangeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateRange")

    private val dataAdapter: JsonAdapter<List<SeriesEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, SeriesEntry::
    class.java), emptySet(), "data")

    override fun toString(): String = Strings2.build(28, "GeneratedJsonAdapter(Series)")

    override fun fromJson(reader: JsonReader): Series {
        var dateRange: String? = null
        var data: List<SeriesEntry>? = null
        reader.beginObject()

        // The loop runs until the object's last member is consumed; unknown keys take the -1
        // branch, so their nested values are skipped whole before endObject closes the object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateRange = dateRangeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateRange", "date_range", reader)
                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        return Series(
                dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Series?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_range")
        dateRangeAdapter.toJson(writer, value_.dateRange)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
