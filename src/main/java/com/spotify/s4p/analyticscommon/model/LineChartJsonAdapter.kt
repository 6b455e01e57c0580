package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne
import app.core.zz

/**
 * Both keys are optional and nullable, so no read here throws on null.
 */
class LineChartJsonAdapter(moshi: ra9) : yt7() {
    private val options: xv7.a = xv7.a.a("data", "error")
    private val lineChartDataAdapter: yt7 =
        moshi.f(LineChartData::class.java, emptySet<Annotation>(), "data")
    private val nullableAnalyticsErrorAdapter: yt7 =
        moshi.f(AnalyticsError::class.java, emptySet<Annotation>(), "error")
    @Volatile
    private var cachedConstructor: Constructor<LineChart>? = null
    
    override fun fromJson(reader: xv7): LineChart {
        var data: LineChartData? = null
        var error: AnalyticsError? = null
        reader.i()
        // Bits 0 and 1 track "data" and "error". Reading both gives -1 minus 1 and 2, which is -4.
        var mask0 = -1
        while (reader.C()) {
            when (reader.v0(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.z0()
                    reader.A0()
                }
                0 -> {
                    // An explicit null is kept and still clears bit 0, so it counts as provided.
                    data = lineChartDataAdapter.fromJson(reader) as LineChartData?
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    error = nullableAnalyticsErrorAdapter.fromJson(reader) as AnalyticsError?
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.s()
        // Every property that has a default was read, so the primary constructor is enough.
        if (mask0 == -4) {
            return LineChart(
                data = data,
                error = error
            )
        }
        // If any bit is still set, the constructor fills that property with its null default.
        val localConstructor: Constructor<LineChart> = cachedConstructor ?: LineChart::class.java.getDeclaredConstructor(
                LineChartData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, zne.c
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(data, error, mask0, null)
    }
    
    override fun toJson(writer: nw7, value_: Any?) {
        value_ as LineChart?
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order matches the options list used in fromJson.
        writer.m()
        writer.d0("data")
        this.lineChartDataAdapter.toJson(writer, value_.data)
        writer.d0("error")
        this.nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
        writer.C()
    }
    
    override fun toString(): String = zz.i(31, "GeneratedJsonAdapter(LineChart)")
}
