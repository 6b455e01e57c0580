/*
 * Converts SupplementaryStats to and from a JSON object with a required date_range and the
 * optional keys stats and error. fromJson reads each key through its own Moshi adapter and tracks
 * which optional keys appeared in a bit mask. It fails on a missing or null date_range. The mask
 * picks either the plain constructor or a cached reflective defaults constructor, and toJson
 * writes all three keys in a fixed order.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.JsonWriter

class SupplementaryStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplementaryStats>() {

    /**
     * Positions 0, 1 and 2 map to date_range, stats and error in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_range", "stats", "error")

    private val dateRangeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateRange")
    private val nullableSupplementaryStatDataAdapter: JsonAdapter<SupplementaryStatData?> =
        moshi.adapter(SupplementaryStatData::class.java, emptySet(), "stats")
    private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
        moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<SupplementaryStats>? = null

    override fun fromJson(reader: JsonReader): SupplementaryStats {
        var dateRange: String? = null
        var stats: SupplementaryStatData? = null
        var error: AnalyticsError? = null
        // Bit 1 marks stats as absent and bit 2 marks error as absent. Bit 0 belongs to dateRange,
        // which has no default, and it is never cleared. With both optional keys read, -1 and -3
        // and -5 = -7.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // dateRange does not touch the mask. A JSON null fails here with unexpectedNull,
                // while a missing key is caught only when the object is built.
                0 -> { dateRange = dateRangeAdapter.fromJson(reader); if (dateRange == null) throw Util.unexpectedNull("dateRange", "date_range", reader) }
                1 -> { stats = nullableSupplementaryStatDataAdapter.fromJson(reader); mask = mask and -3 }
                2 -> { error = nullableAnalyticsErrorAdapter.fromJson(reader); mask = mask and -5 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (mask == -7) {
            // dateRange is checked on both return paths, so a missing date_range fails whichever
            // constructor is chosen.
            return SupplementaryStats(dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader), stats, error)
        }
        // Absent properties: the synthetic defaults constructor fills them in according to the mask
        val constructor = constructorRef ?: SupplementaryStats::class.java.getDeclaredConstructor(
            String::class.java, SupplementaryStatData::class.java, AnalyticsError::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: if only date_range and stats were read, the mask is -3, and bit 2 is still set,
        // so the constructor defaults error to null. The trailing null fills the marker parameter.
        return constructor.newInstance(
            dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader), stats, error, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: SupplementaryStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_range")
        dateRangeAdapter.toJson(writer, value.dateRange)
        writer.name("stats")
        nullableSupplementaryStatDataAdapter.toJson(writer, value.stats)
        writer.name("error")
        nullableAnalyticsErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(40, "GeneratedJsonAdapter(SupplementaryStats)")
}
