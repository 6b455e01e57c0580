package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

/**
 * Both keys are required; because the Double and Long properties are non-null, a null value or a
 * missing key throws.
 */
class PointJsonAdapter(moshi: fy8) : fh7<Point>() {

    private val options: ai7.a = ai7.a.a("value", "date")

    private val doubleAdapter: fh7<Double> = moshi.f(Double::class.java, kb4.a, "value")

    private val longAdapter: fh7<Long> = moshi.f(Long::class.java, kb4.a, "date")

    override fun d(reader: ai7): Point {
        reader.b()
        // These are nullable boxes so that a missing key can be told apart from a zero.
        var value_: Double? = null
        var date: Long? = null
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                -1 -> {
                    reader.E0()
                    reader.q()
                }
                0 -> {
                    value_ = doubleAdapter.d(reader) ?: throw f5e.w("value__",
                            "value", reader)
                }
                1 -> {
                    date = longAdapter.d(reader) ?: throw f5e.w("date",
                            "date", reader)
                }
            }
        }
        reader.t()
        return Point(
            value = value_ ?: throw f5e.o("value__", "value", reader),
            date = date ?: throw f5e.o("date", "date", reader)
        )
    }

    override fun k(writer: ki7, value_: Point?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("value")
        this.doubleAdapter.k(writer, value_.value)
        writer.R("date")
        this.longAdapter.k(writer, value_.date)
        writer.F()
    }

    /**
     * Capacity 27 is 21 for the prefix, 5 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Point")
        append(')')
    }
}
