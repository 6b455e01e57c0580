package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7

class StackedBarChartEntryJsonAdapter(
    moshi: fy8
) : fh7<StackedBarChartEntry>() {

    /**
     * A0 returns 0, 1 or 2 in this order, so the when branches below must keep the same order.
     */
    private val options: ai7.a = ai7.a.a("fraction", "title", "color")

    private val nullableDoubleAdapter: fh7<Double> =
        moshi.f(Double::class.java, emptySet(), "fraction")

    private val nullableStringAdapter: fh7<String> =
        moshi.f(String::class.java, emptySet(), "title")

    private val extractColorAdapter: fh7<ExtractColor> =
        moshi.f(ExtractColor::class.java, emptySet(), "color")

    /**
     * An explicit null fails at once, a missing key fails after the object ends. A repeated key
     * keeps its last value.
     */
    override fun d(reader: ai7): StackedBarChartEntry {
        var fraction: Double? = null
        var title: String? = null
        var color: ExtractColor? = null

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                0 -> fraction = nullableDoubleAdapter.d(reader)
                    ?: throw f5e.w("fraction", "fraction", reader)
                1 -> title = nullableStringAdapter.d(reader)
                    ?: throw f5e.w("title", "title", reader)
                2 -> color = extractColorAdapter.d(reader)
                    ?: throw f5e.w("color", "color", reader)
                -1 -> {
                    // Names outside options come back as -1 and are passed over rather than
                    // rejected.
                    reader.E0()
                    reader.q()
                }
            }
        }
        reader.t()

        return StackedBarChartEntry(
            fraction = fraction
                ?: throw f5e.o("fraction", "fraction", reader),
            title = title
                ?: throw f5e.o("title", "title", reader),
            color = color
                ?: throw f5e.o("color", "color", reader)
        )
    }

    override fun k(writer: ki7, value: StackedBarChartEntry?) {
        // Null input is refused; otherwise all three keys are always written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()

        writer.R("fraction")
        nullableDoubleAdapter.k(writer, value.fraction)
        writer.R("title")
        nullableStringAdapter.k(writer, value.title)
        writer.R("color")
        extractColorAdapter.k(writer, value.color)

        writer.F()
    }

    /**
     * 42 is the length of the string: 21 + 20 + 1.
     */
    override fun toString(): String = hz.g(42, "GeneratedJsonAdapter(StackedBarChartEntry)")
}
