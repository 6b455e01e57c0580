package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7

class StackedBarChartJsonAdapter(
    moshi: fy8
) : fh7<StackedBarChart>() {

    private val options: ai7.a = ai7.a.a("data", "error")

    private val dataAdapter: fh7<StackedBarChartData?> =
        moshi.f(StackedBarChartData::class.java, emptySet(), "data")
    private val errorAdapter: fh7<AnalyticsError?> =
        moshi.f(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Cached after the first lookup; two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StackedBarChart>? = null

    override fun d(reader: ai7): StackedBarChart {
        var data: StackedBarChartData? = null
        var error: AnalyticsError? = null
        // A set bit marks a property not yet seen: bit 0 is data, bit 1 is error. Starting at -1,
        // both count as absent.
        var mask = -1

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                // Clearing the bit marks data as present even when its value is null, so a null is
                // kept rather than replaced by a default.
                0 -> { data = dataAdapter.d(reader); mask = mask and -2 }
                1 -> { error = errorAdapter.d(reader); mask = mask and -3 }
                -1 -> { reader.E0(); reader.q() }
            }
        }
        reader.t()
        // Both keys seen gives -1 and -2 and -3 = -4, and the plain constructor is enough.
        if (mask == -4) {
            return StackedBarChart(data, error)
        }
        // Absent properties: the synthetic defaults constructor fills them in according to the mask
        val constructor = constructorRef ?: StackedBarChart::class.java.getDeclaredConstructor(
            StackedBarChartData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, f5e.c
        ).also { constructorRef = it }
        // Otherwise the remaining bits tell the defaults constructor which arguments to replace.
        // For example, only data seen leaves mask -2, so error takes its default.
        return constructor.newInstance(data, error, mask, null)
    }

    override fun k(writer: ki7, value: StackedBarChart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("data")
        dataAdapter.k(writer, value.data)
        writer.R("error")
        errorAdapter.k(writer, value.error)
        writer.F()
    }

    override fun toString(): String = hz.g(37, "GeneratedJsonAdapter(StackedBarChart)")
}
