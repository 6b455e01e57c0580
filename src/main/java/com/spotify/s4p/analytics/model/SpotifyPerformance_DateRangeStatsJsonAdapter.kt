/*
 * Converts JSON objects with "date_range" and "stats" keys to and from
 * SpotifyPerformance.DateRangeStats. date_range is required and must not be null. stats may be
 * absent, in which case a reflectively found constructor, cached in constructorRef, fills in the
 * empty-list default. An explicit JSON null for either key, or a missing date_range, ends reading
 * with an exception from Moshi's Util helpers. Writing always emits both keys.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [SpotifyPerformance.DateRangeStats].
 */
class SpotifyPerformance_DateRangeStatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpotifyPerformance.DateRangeStats>() {
    private val options = JsonReader.Options.of("date_range", "stats")
    private val dateRangeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateRange")
    private val statsAdapter = moshi.adapter<List<KpiStatLineChart>>(
        Types.newParameterizedType(List::class.java, KpiStatLineChart::class.java),
        emptySet(),
        "stats"
    )

    @Volatile
    private var constructorRef: Constructor<SpotifyPerformance.DateRangeStats>? = null

    override fun fromJson(reader: JsonReader): SpotifyPerformance.DateRangeStats {
        reader.beginObject()
        var dateRange: String? = null
        var stats: List<KpiStatLineChart>? = null
        var mask = -1
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> dateRange = dateRangeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateRange", "date_range", reader)
                1 -> {
                    stats = statsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stats", "stats", reader)
                    // Sets the mask to -3 outright, with only bit 1 (stats) cleared, rather than
                    // and-ing. It is reached only after stats was assigned a non-null list, which
                    // is what the stats!! below relies on.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional "stats" was present: use the primary constructor.
        if (mask == -3) {
            if (dateRange == null) {
                throw Util.missingProperty("dateRange", "date_range", reader)
            }
            return SpotifyPerformance.DateRangeStats(dateRange, stats!!)
        }

        // Reached only when stats was absent. The mask is then still -1, so bit 1 tells the
        // constructor to substitute emptyList(). The lookup runs before the date_range check, so a
        // payload without date_range still caches the constructor before throwing.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = SpotifyPerformance.DateRangeStats::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        if (dateRange == null) {
            throw Util.missingProperty("dateRange", "date_range", reader)
        }

        return ctor.newInstance(dateRange, stats, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SpotifyPerformance.DateRangeStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_range"); dateRangeAdapter.toJson(writer, value.dateRange)
        writer.name("stats"); statsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyPerformance.DateRangeStats)"
}
