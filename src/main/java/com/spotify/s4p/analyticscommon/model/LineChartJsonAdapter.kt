/*
 * Converts LineChart to and from a JSON object with optional "data" and "error" keys, both of
 * which may be null. fromJson clears bit 1 of mask0 when "data" is read and bit 2 when "error" is
 * read. With both keys present it uses the primary constructor; otherwise a reflected
 * default-argument constructor, cached in cachedConstructor, fills the missing ones with
 * LineChart's null defaults. toJson writes both keys in the order of options.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import app.core.Strings2

class LineChartJsonAdapter(moshi: Moshi) : JsonAdapter<LineChart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")
    private val lineChartDataAdapter: JsonAdapter<Any?> =
        moshi.adapter(LineChartData::class.java, emptySet<Annotation>(), "data")
    private val nullableAnalyticsErrorAdapter: JsonAdapter<Any?> =
        moshi.adapter(AnalyticsError::class.java, emptySet<Annotation>(), "error")
    @Volatile
    private var cachedConstructor: Constructor<LineChart>? = null
    
    override fun fromJson(reader: JsonReader): LineChart {
        var data: LineChartData? = null
        var error: AnalyticsError? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null is accepted without a check and still clears the bit, so an explicit
                // null and an absent key both end up as null.
                0 -> {
                    data = lineChartDataAdapter.fromJson(reader) as LineChartData?
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    error = nullableAnalyticsErrorAdapter.fromJson(reader) as AnalyticsError?
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default was read, so the primary constructor is enough.
        if (mask0 == -4) {
            return LineChart(
                data = data,
                error = error
            )
        }
        // For example, {"data":{...}} gives mask0 = -1 and 1.inv(), which is -2. Bit 2 stays set,
        // so error takes its default of null.
        val localConstructor: Constructor<LineChart> = cachedConstructor ?: LineChart::class.java.getDeclaredConstructor(
                LineChartData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(data, error, mask0, null)
    }
    
    /**
     * Throws on a null LineChart rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LineChart?) {
        value_ as LineChart?
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.lineChartDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        this.nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
    
    override fun toString(): String = Strings2.build(31, "GeneratedJsonAdapter(LineChart)")
}
