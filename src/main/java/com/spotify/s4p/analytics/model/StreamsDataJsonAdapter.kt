package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7

class StreamsDataJsonAdapter(
    moshi: fy8
) : fh7<StreamsData>() {

    private val options: ai7.a = ai7.a.a("data")

    private val dataAdapter: fh7<LineChartData> =
        moshi.f(LineChartData::class.java, emptySet(), "data")

    /**
     * An explicit null throws while reading; an absent key throws after the object closes.
     */
    override fun d(reader: ai7): StreamsData {
        var data: LineChartData? = null

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                // The first argument names the Kotlin property, the second the JSON key.
                0 -> data = dataAdapter.d(reader)
                    ?: throw f5e.w("data_", "data", reader)
                -1 -> { reader.E0(); reader.q() }
            }
        }
        reader.t()

        return StreamsData(
            data = data
                ?: throw f5e.o("data_", "data", reader)
        )
    }

    override fun k(writer: ki7, value: StreamsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("data")
        dataAdapter.k(writer, value.data)
        writer.F()
    }

    override fun toString(): String = hz.g(33, "GeneratedJsonAdapter(StreamsData)")
}
