/*
 * Serializes BarChart as a JSON object holding "data" and "error", with BarChartData and
 * AnalyticsError handled by nested nullable adapters from Moshi. fromJson reads the object once,
 * recording each known key in a mask and skipping unknown ones. If both keys were seen it builds
 * the result directly. Otherwise it calls the defaults constructor found by reflection and stored
 * in constructorRef. toJson writes both keys back in the same order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarChartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarChart>() {
    /**
     * selectName yields 0 for "data" and 1 for "error", matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableBarChartDataAdapter: JsonAdapter<BarChartData?> =
            moshi.adapter(BarChartData::class.java, emptySet(), "data")

    private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
            moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Cached after the first lookup; volatile so a reference stored by one thread is seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<BarChart>? = null

    override fun fromJson(reader: JsonReader): BarChart {
        var `data`: BarChartData? = null
        var error: AnalyticsError? = null
        // All bits start set; bit 0 is cleared for data and bit 1 for error, and any bit still set
        // selects that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableBarChartDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableAnalyticsErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaultable property was read; otherwise the synthetic defaults constructor fills the rest.
        return if (mask0 == 0xfffffffc.toInt()) {
            BarChart(
                    `data` = `data`,
                    error = error)
        } else {
            val localConstructor: Constructor<BarChart> =
                    this.constructorRef ?: BarChart::class.java.getDeclaredConstructor(
                            BarChartData::class.java,
                            AnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"data":{...}} alone leaves mask0 = 0xfffffffd, so error gets its null
            // default.
            localConstructor.newInstance(
                    `data`,
                    error,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BarChart?) {
        // A null chart is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableBarChartDataAdapter.toJson(writer, value_.`data`)
        writer.name("error")
        nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 30 is the 21-character prefix, the 8-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("BarChart").append(')')
        }
}
