/*
 * Converts SpotifyPerformance.DateRangeStats to and from JSON with the keys date_range and stats.
 * date_range is required and may not be null; stats may be left out and then takes the class
 * default, but it may not be an explicit null. fromJson tracks only the stats key in its mask, and
 * that mask chooses between the plain constructor and a cached defaults constructor found by
 * reflection.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotifyPerformance_DateRangeStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyPerformance.DateRangeStats>() {
    /**
     * Index 0 is date_range and index 1 is stats, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date_range",
            "stats",
        )

    private val dateRangeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dateRange",
        )

    private val statsAdapter: JsonAdapter<List<KpiStatLineChart>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                KpiStatLineChart::class.java,
            ),
            emptySet(),
            "stats",
        )

    @Volatile
    private var constructor: Constructor<SpotifyPerformance.DateRangeStats>? = null

    override fun fromJson(reader: JsonReader): SpotifyPerformance.DateRangeStats {
        var dateRange: String? = null
        var stats: List<KpiStatLineChart>? = null
        // Only bit 1, for stats, is ever cleared; date_range has no bit because it has no default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null date_range fails here, before the object is finished.
                0 ->
                    dateRange =
                        dateRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dateRange",
                            "date_range",
                            reader,
                        )
                1 -> {
                    stats =
                        statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stats",
                            "stats",
                            reader,
                        )
                    // Cleared only after a non-null list was read, since a null has already thrown
                    // above.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd means stats appeared, and stats!! holds because the stats branch has already
        // rejected null.
        return if (mask0 == 0xfffffffd.toInt()) {
            SpotifyPerformance.DateRangeStats(
                dateRange = dateRange
                    ?: throw Util.missingProperty(
                        "dateRange",
                        "date_range",
                        reader,
                    ),
                stats = stats!!,
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor =
                constructor
                    ?: SpotifyPerformance.DateRangeStats::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructor = it }
            // Here stats is null because its key was absent, and bit 1 still being set makes the
            // constructor use the empty-list default; with {} the mask stays -1 and the missing
            // date_range throws first.
            localConstructor.newInstance(
                dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
                stats,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes date_range then stats; a null object throws instead of being written.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SpotifyPerformance.DateRangeStats?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("date_range")
        dateRangeAdapter.toJson(writer, value_.dateRange)
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    /**
     * The count argument equals the literal's length, 55 characters.
     */
    override fun toString(): String =
        Strings2.build(
            55,
            "GeneratedJsonAdapter(SpotifyPerformance.DateRangeStats)",
        )
}
