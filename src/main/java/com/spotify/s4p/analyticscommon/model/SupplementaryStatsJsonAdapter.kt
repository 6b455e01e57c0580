/*
 * Converts between SupplementaryStats and a JSON object with the keys "date_range", "stats" and
 * "error". Each field goes through its own delegate adapter taken from the Moshi instance. Reading
 * walks the object once and records in a bit mask which optional keys appeared. It then calls the
 * primary constructor, or the Kotlin defaults constructor when a key was absent; that constructor
 * is found by reflection and cached. Writing emits the three keys in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SupplementaryStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplementaryStats>() {
    /**
     * selectName returns the index of a matching key in this order, so 0, 1 and 2 stand for
     * "date_range", "stats" and "error", and -1 stands for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_range", "stats", "error")

    private val dateRangeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateRange")

    private val statsAdapter: JsonAdapter<SupplementaryStatData> = moshi.adapter(SupplementaryStatData::class.java, emptySet(), "stats")

    private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SupplementaryStats>? = null

    override fun fromJson(reader: JsonReader): SupplementaryStats {
        var dateRange: String? = null
        // Starts with every bit set. Reading "stats" or "error" clears bit 1 or bit 2, even when
        // the value is a JSON null, so a bit that stays set tells the defaults constructor to use
        // that parameter's default.
        var mask = -1
        reader.beginObject()
        var stats: SupplementaryStatData? = null
        var error: AnalyticsError? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once, while an absent key fails only after the object
                // is closed.
                0 -> dateRange = dateRangeAdapter.fromJson(reader) ?: throw unexpectedNull("dateRange", "date_range", reader)
                1 -> {
                    stats = statsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -0x7 is -1 with 0x2 and 0x4 cleared, meaning both optional keys were seen; if only
        // "error" appears, mask is -5 and the reflective branch runs.
        return if (mask == -0x7) {
            SupplementaryStats(
                dateRange = dateRange ?: throw missingProperty("dateRange", "date_range", reader),
                stats = stats,
                error = error
            )
        } else {
            val localConstructor: Constructor<SupplementaryStats> = this.constructorRef ?: SupplementaryStats::class.java.getDeclaredConstructor(
                String::class.java,
                SupplementaryStatData::class.java,
                AnalyticsError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                dateRange ?: throw missingProperty("dateRange", "date_range", reader),
                stats,
                error,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SupplementaryStats?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date_range")
        dateRangeAdapter.toJson(writer, value.dateRange)
        writer.name("stats")
        statsAdapter.toJson(writer, value.stats)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(SupplementaryStats)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SupplementaryStats").append(')')
    }
}
