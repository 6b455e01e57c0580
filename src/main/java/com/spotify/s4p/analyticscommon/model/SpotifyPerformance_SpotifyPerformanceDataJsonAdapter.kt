/*
 * Converts SpotifyPerformance.SpotifyPerformanceData to and from JSON with the keys date_ranges,
 * type and default_date_range. The two string fields share a single String delegate, and the list
 * of DateRangeStats has its own parameterized delegate. fromJson rejects explicit nulls for every
 * key and tracks only default_date_range in its mask. The mask then selects either the plain
 * constructor or a defaults constructor that is looked up once and cached.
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

class SpotifyPerformance_SpotifyPerformanceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyPerformance.SpotifyPerformanceData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date_ranges",
            "type",
            "default_date_range",
        )

    /**
     * Built for the parameterized type MutableList<DateRangeStats>, so each element is decoded by
     * the adapter Moshi holds for DateRangeStats.
     */
    private val dateRangesAdapter: JsonAdapter<List<SpotifyPerformance.DateRangeStats>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SpotifyPerformance.DateRangeStats::class.java,
            ),
            emptySet(),
            "dateRanges",
        )

    /**
     * Used for both type and default_date_range, because both are non-null strings.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    @Volatile
    private var constructor: Constructor<SpotifyPerformance.SpotifyPerformanceData>? = null

    override fun fromJson(reader: JsonReader): SpotifyPerformance.SpotifyPerformanceData {
        var dateRanges: List<SpotifyPerformance.DateRangeStats>? = null
        var type: String? = null
        var defaultDateRange: String? = null
        // Bit 2 stands for default_date_range, the third constructor parameter; the other two
        // fields are required and have no bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both required fields reject an explicit null here and are checked for absence
                // after the loop.
                0 ->
                    dateRanges =
                        dateRangesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dateRanges",
                            "date_ranges",
                            reader,
                        )
                1 ->
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                2 -> {
                    defaultDateRange =
                        typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "defaultDateRange",
                            "default_date_range",
                            reader,
                        )
                    // Cleared only after a non-null string was read, since a null has already
                    // thrown above.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb means default_date_range appeared, and the cast below cannot fail because
        // that branch has already rejected null.
        return if (mask0 == 0xfffffffb.toInt()) {
            SpotifyPerformance.SpotifyPerformanceData(
                dateRanges = dateRanges
                    ?: throw Util.missingProperty(
                        "dateRanges",
                        "date_ranges",
                        reader,
                    ),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                defaultDateRange = defaultDateRange as String,
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor =
                constructor
                    ?: SpotifyPerformance.SpotifyPerformanceData::class.java
                        .getDeclaredConstructor(
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructor = it }
            // For example, {"date_ranges":[],"type":"x"} leaves mask0 at -1, so bit 2 tells the
            // constructor to use the "month" default in place of the null passed here.
            localConstructor.newInstance(
                dateRanges ?: throw Util.missingProperty("dateRanges", "date_ranges", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                defaultDateRange,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all three keys in the order of the options table and reuses the String delegate for
     * both string fields; a null object throws.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SpotifyPerformance.SpotifyPerformanceData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("date_ranges")
        dateRangesAdapter.toJson(writer, value_.dateRanges)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("default_date_range")
        typeAdapter.toJson(writer, value_.defaultDateRange)
        writer.endObject()
    }

    /**
     * The count argument equals the literal's length, 63 characters.
     */
    override fun toString(): String =
        Strings2.build(
            63,
            "GeneratedJsonAdapter(SpotifyPerformance.SpotifyPerformanceData)",
        )
}
