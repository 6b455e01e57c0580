/*
 * Converts StreamsDataWrapper to and from a JSON object whose only recognised key is streams, and
 * it nests the StreamsData adapter from Moshi for that value. fromJson needs the key to be present
 * and non-null, and toJson writes that key and nothing else.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.JsonWriter

class StreamsDataWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamsDataWrapper>() {

    /**
     * Any key other than streams makes selectName return -1, so that key and its whole value,
     * nested or not, are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streams")

    private val streamsAdapter: JsonAdapter<StreamsData> =
        moshi.adapter(StreamsData::class.java, emptySet(), "streams")

    override fun fromJson(reader: JsonReader): StreamsDataWrapper {
        var streams: StreamsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> streams = streamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streams", "streams", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // An absent streams key is detected only here, after endObject, and it raises
        // missingProperty; an explicit null has already failed during the loop.
        return StreamsDataWrapper(
            streams = streams
                ?: throw Util.missingProperty("streams", "streams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamsDataWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streams")
        streamsAdapter.toJson(writer, value.streams)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(40, "GeneratedJsonAdapter(StreamsDataWrapper)")
}
