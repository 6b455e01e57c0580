package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7

class StreamsDataWrapperJsonAdapter(
    moshi: fy8
) : fh7<StreamsDataWrapper>() {

    private val options: ai7.a = ai7.a.a("streams")

    private val streamsAdapter: fh7<StreamsData> =
        moshi.f(StreamsData::class.java, emptySet(), "streams")

    /**
     * An explicit null throws while reading; an absent key throws once the object ends. A repeated
     * key keeps its last value.
     */
    override fun d(reader: ai7): StreamsDataWrapper {
        var streams: StreamsData? = null

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                0 -> streams = streamsAdapter.d(reader)
                    ?: throw f5e.w("streams", "streams", reader)
                -1 -> { reader.E0(); reader.q() }
            }
        }
        reader.t()

        return StreamsDataWrapper(
            streams = streams
                ?: throw f5e.o("streams", "streams", reader)
        )
    }

    /**
     * Null input is refused rather than written as JSON null.
     */
    override fun k(writer: ki7, value: StreamsDataWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("streams")
        streamsAdapter.k(writer, value.streams)
        writer.F()
    }

    /**
     * 40 is the string length: 21 + 18 + 1.
     */
    override fun toString(): String = hz.g(40, "GeneratedJsonAdapter(StreamsDataWrapper)")
}
