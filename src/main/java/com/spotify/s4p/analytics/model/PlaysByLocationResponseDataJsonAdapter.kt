package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7
import p.nwd

/**
 * Both type and series are required, and a null value or a missing key throws.
 */
class PlaysByLocationResponseDataJsonAdapter(moshi: fy8) : fh7<PlaysByLocationResponseData>() {

    private val options: ai7.a = ai7.a.a("type", "series")

    private val stringAdapter: fh7<String> = moshi.f(String::class.java, kb4.a, "type")

    private val seriesAdapter: fh7<List<Series>> = moshi.f(nwd.j(List::class.java,
        Series::class.java), kb4.a, "series")

    override fun d(reader: ai7): PlaysByLocationResponseData {
        reader.b()
        var type: String? = null
        var series: List<Series>? = null
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                -1 -> {
                    reader.E0()
                    reader.q()
                }
                0 -> {
                    type = stringAdapter.d(reader) ?: throw f5e.w("type",
                            "type", reader)
                }
                1 -> {
                    series = seriesAdapter.d(reader) ?: throw f5e.w("series",
                            "series", reader)
                }
            }
        }
        // Absence is checked only after the whole object is read, so the order of keys does not
        // matter.
        reader.t()
        return PlaysByLocationResponseData(
            type = type ?: throw f5e.o("type", "type", reader),
            series = series ?: throw f5e.o("series", "series", reader)
        )
    }

    /**
     * Null throws instead of writing a JSON null.
     */
    override fun k(writer: ki7, value_: PlaysByLocationResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("type")
        this.stringAdapter.k(writer, value_.type)
        writer.R("series")
        this.seriesAdapter.k(writer, value_.series)
        writer.F()
    }

    /**
     * Capacity 49 is 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(")
            append("PlaysByLocationResponseData")
            append(')')
        }
}
