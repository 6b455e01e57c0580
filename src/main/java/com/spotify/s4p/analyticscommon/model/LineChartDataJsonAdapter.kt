/*
 * Converts LineChartData to and from JSON with the keys "series", "type", "default_date_range" and
 * "supplementary_stats". fromJson reads the keys in any order, requires "type", and records in
 * mask0 which of the three defaulted properties appeared. If all three appeared, it calls the
 * primary constructor. Otherwise it passes mask0 to a reflected default-argument constructor,
 * cached in cachedConstructor, so absent keys take LineChartData's defaults. toJson writes all
 * four keys.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import app.core.Strings2

class LineChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<LineChartData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("series", "type", "default_date_range", "supplementary_stats")
    
    private val listOfLineChartSeriesAdapter: JsonAdapter<Any?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, LineChartSeries::class.java),
        emptySet<Annotation>(), "series")
    
    /**
     * Shared by "type" and "default_date_range".
     */
    private val stringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "type")
    
    /**
     * Decodes a list of SupplementaryStats; the list as a whole may be null.
     */
    private val nullableListOfNullableSupplementaryStatsAdapter: JsonAdapter<Any?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        SupplementaryStats::class.java), emptySet<Annotation>(), "supplementaryStats")
    
    @Volatile
    private var cachedConstructor: Constructor<LineChartData>? = null
    
    override fun fromJson(reader: JsonReader): LineChartData {
        var series: List<LineChartSeries>? = null
        var type: String? = null
        var defaultDateRange: String? = null
        var supplementaryStats: List<SupplementaryStats>? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under "series" throws, so bit 1 is cleared only after a non-null
                // list was stored.
                0 -> {
                    series = listOfLineChartSeriesAdapter.fromJson(reader) as List<LineChartSeries>?
                        ?: throw Util.unexpectedNull("series", "series", reader)
                    mask0 = mask0 and 1.inv()
                }
                // type has no default, so it clears no bit and is checked for presence after the
                // loop.
                1 -> type = stringAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    defaultDateRange = stringAdapter.fromJson(reader) as String?
                        ?: throw Util.unexpectedNull("defaultDateRange", "default_date_range", reader)
                    mask0 = mask0 and 4.inv()
                }
                // An explicit null here is accepted and still clears bit 8.
                3 -> {
                    supplementaryStats =
                        nullableListOfNullableSupplementaryStatsAdapter.fromJson(reader) as List<SupplementaryStats>?
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default was read, so the primary constructor is enough.
        if (mask0 == -14) {
            // -14 is -1 with bits 1, 4 and 8 cleared, which means series and defaultDateRange were
            // both assigned non-null values and the !! cannot fail.
            return LineChartData(
                series = series!!,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                defaultDateRange = defaultDateRange!!,
                supplementaryStats = supplementaryStats
            )
        }
        // For example, {"type":"x","series":[]} leaves mask0 at -2. Bits 4 and 8 stay set, so the
        // constructor replaces the nulls passed below for defaultDateRange and supplementaryStats
        // with "week" and null.
        val localConstructor: Constructor<LineChartData> = cachedConstructor
            ?: LineChartData::class.java.getDeclaredConstructor(
                List::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(
            series,
            type ?: throw Util.missingProperty("type", "type", reader),
            defaultDateRange,
            supplementaryStats,
            mask0,
            null
        )
    }
    
    /**
     * Throws on null input. Otherwise it writes all four keys in a fixed order and passes even a
     * null supplementaryStats to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LineChartData?) {
        value_ as LineChartData?
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        this.listOfLineChartSeriesAdapter.toJson(writer, value_.series)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("default_date_range")
        this.stringAdapter.toJson(writer, value_.defaultDateRange)
        writer.name("supplementary_stats")
        this.nullableListOfNullableSupplementaryStatsAdapter.toJson(writer, value_.supplementaryStats)
        writer.endObject()
    }
    
    override fun toString(): String = Strings2.build(35, "GeneratedJsonAdapter(LineChartData)")
}
