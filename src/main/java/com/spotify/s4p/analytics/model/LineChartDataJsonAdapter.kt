/*
 * Reads and writes LineChartData as a JSON object keyed series, type, default_date_range and
 * supplementary_stats. fromJson fills a local for each key, skips unknown keys, and clears a mask
 * bit for each of the three defaulted properties it sees. type has no default, so it is only
 * checked for presence. With all three defaulted keys seen, it calls the constructor directly.
 * Otherwise a cached reflective default-argument constructor fills in the missing defaults.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LineChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<LineChartData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("series", "type", "default_date_range", "supplementary_stats")

    private val seriesAdapter: JsonAdapter<List<LineChartSeries>> = moshi.adapter(Types.newParameterizedType(List::class.java, LineChartSeries::class.java), emptySet(), "series")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Nullable list adapter: an explicit null for supplementary_stats is kept, unlike series,
     * which throws on null.
     */
    private val supplementaryStatsAdapter: JsonAdapter<List<SupplementaryStats>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SupplementaryStats::class.java), emptySet(), "supplementaryStats")

    @Volatile
    private var cachedConstructor: Constructor<LineChartData>? = null

    override fun fromJson(reader: JsonReader): LineChartData {
        reader.beginObject()
        var series: List<LineChartSeries>? = null
        var type: String? = null
        var defaultDateRange: String? = null
        var supplementaryStats: List<SupplementaryStats>? = null
        // Bits 0, 2 and 3 stand for series, default_date_range and supplementary_stats; bit 1, for
        // type, is never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    series = seriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    // Reuses the String adapter of type; an explicit null throws even though the
                    // property has a default.
                    defaultDateRange = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultDateRange", "default_date_range", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    supplementaryStats = supplementaryStatsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Cleared bits in mask0 mark defaulted properties that were present in the JSON.
        return if (mask0 == 0xfffffff2.toInt()) {
            // Example: all four keys present clears bits 0, 2 and 3 of 0xffffffff, giving
            // 0xfffffff2; the !! cannot fail because those bits are cleared only after a non-null
            // read.
            LineChartData(
                series = series!!,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                defaultDateRange = defaultDateRange!!,
                supplementaryStats = supplementaryStats,
            )
        } else {
            // Example: only type present leaves mask0 at -1, so the null series and
            // defaultDateRange are replaced by emptyList() and "week".
            val localConstructor = cachedConstructor ?: LineChartData::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(series, type ?: throw Util.missingProperty("type", "type", reader), defaultDateRange, supplementaryStats, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, lineChartData: LineChartData?) {
        // Throws rather than writing null; nullSafe() is the way to allow null.
        if (lineChartData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        seriesAdapter.toJson(writer, lineChartData.series)
        writer.name("type")
        typeAdapter.toJson(writer, lineChartData.type)
        writer.name("default_date_range")
        typeAdapter.toJson(writer, lineChartData.defaultDateRange)
        writer.name("supplementary_stats")
        supplementaryStatsAdapter.toJson(writer, lineChartData.supplementaryStats)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LineChartData)"
    }
}
