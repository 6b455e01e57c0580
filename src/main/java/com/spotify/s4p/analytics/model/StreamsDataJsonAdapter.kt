/*
 * Converts StreamsData to and from a JSON object with one required key, data, whose value is
 * handled by the LineChartData adapter from Moshi. fromJson skips unknown keys and keeps the last
 * data value, and toJson writes exactly that one key.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.JsonWriter

class StreamsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<LineChartData> =
        moshi.adapter(LineChartData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StreamsData {
        var data: LineChartData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data fails immediately with unexpectedNull, and the error
                // carries data_ and data along with the reader path.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // If data is still null here, the key never appeared, and that is reported as
        // missingProperty.
        return StreamsData(
            data = data
                ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(33, "GeneratedJsonAdapter(StreamsData)")
}
