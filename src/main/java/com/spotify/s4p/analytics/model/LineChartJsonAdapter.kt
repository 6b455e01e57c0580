/*
 * Reads and writes the LineChart wrapper, handing its data and error members to the Moshi adapters
 * for LineChartData and AnalyticsError. Both properties have defaults, so fromJson clears one mask
 * bit per key seen. It picks the direct constructor only when both keys appeared, and otherwise
 * uses a cached reflective default-argument constructor.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineChartJsonAdapter(moshi: Moshi) : JsonAdapter<LineChart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<LineChartData?> = moshi.adapter(LineChartData::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var cachedConstructor: Constructor<LineChart>? = null

    override fun fromJson(reader: JsonReader): LineChart {
        reader.beginObject()
        var data: LineChartData? = null
        var error: AnalyticsError? = null
        // Bit 0 marks data and bit 1 marks error; either key may hold an explicit null without an
        // exception.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Cleared bits in mask0 mark defaulted properties that were present in the JSON.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Both keys present, even as nulls: -1 with bits 0 and 1 cleared is 0xfffffffc.
            LineChart(
                data = data,
                error = error,
            )
        } else {
            // Example: {"error": {...}} alone leaves mask0 at 0xfffffffd, and the still-set bit 0
            // makes data take its default.
            val localConstructor = cachedConstructor ?: LineChart::class.java.getDeclaredConstructor(LineChartData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(data, error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, lineChart: LineChart?) {
        // Null input is rejected instead of being written as JSON null.
        if (lineChart == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, lineChart.data)
        writer.name("error")
        errorAdapter.toJson(writer, lineChart.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LineChart)"
    }
}
