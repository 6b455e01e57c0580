package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.hz
import p.ki7

class SupplementaryStatsJsonAdapter(
    moshi: fy8
) : fh7<SupplementaryStats>() {

    private val options: ai7.a =
        ai7.a.a("date_range", "stats", "error")

    private val dateRangeAdapter: fh7<String> =
        moshi.f(String::class.java, emptySet(), "dateRange")
    private val nullableSupplementaryStatDataAdapter: fh7<SupplementaryStatData?> =
        moshi.f(SupplementaryStatData::class.java, emptySet(), "stats")
    private val nullableAnalyticsErrorAdapter: fh7<AnalyticsError?> =
        moshi.f(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Cached after the first lookup; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SupplementaryStats>? = null

    override fun d(reader: ai7): SupplementaryStats {
        var dateRange: String? = null
        var stats: SupplementaryStatData? = null
        var error: AnalyticsError? = null
        // Bit 1 tracks stats and bit 2 tracks error. dateRange has no bit because it has no
        // default.
        var mask = -1

        reader.b()
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                // An explicit null for date_range fails here; only stats and error may be null.
                0 -> { dateRange = dateRangeAdapter.d(reader); if (dateRange == null) throw f5e.w("dateRange", "date_range", reader) }
                1 -> { stats = nullableSupplementaryStatDataAdapter.d(reader); mask = mask and -3 }
                2 -> { error = nullableAnalyticsErrorAdapter.d(reader); mask = mask and -5 }
                -1 -> { reader.E0(); reader.q() }
            }
        }
        reader.t()
        // -1 and -3 and -5 = -7 means both optional keys were seen.
        if (mask == -7) {
            return SupplementaryStats(dateRange ?: throw f5e.o("dateRange", "date_range", reader), stats, error)
        }
        // Absent properties: the synthetic defaults constructor fills them in according to the mask
        val constructor = constructorRef ?: SupplementaryStats::class.java.getDeclaredConstructor(
            String::class.java, SupplementaryStatData::class.java, AnalyticsError::class.java,
            Int::class.javaPrimitiveType, f5e.c
        ).also { constructorRef = it }
        // dateRange is checked before the reflective call, so a missing date_range fails the same
        // way on both paths. If only error was seen, the mask is -5; bit 1 stays set and stats
        // takes its default.
        return constructor.newInstance(
            dateRange ?: throw f5e.o("dateRange", "date_range", reader), stats, error, mask, null
        )
    }

    override fun k(writer: ki7, value: SupplementaryStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("date_range")
        dateRangeAdapter.k(writer, value.dateRange)
        writer.R("stats")
        nullableSupplementaryStatDataAdapter.k(writer, value.stats)
        writer.R("error")
        nullableAnalyticsErrorAdapter.k(writer, value.error)
        writer.F()
    }

    override fun toString(): String = hz.g(40, "GeneratedJsonAdapter(SupplementaryStats)")
}
