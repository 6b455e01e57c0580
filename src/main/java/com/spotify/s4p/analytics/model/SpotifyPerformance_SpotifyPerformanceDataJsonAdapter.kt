/*
 * Converts JSON objects with "date_ranges", "type" and "default_date_range" keys to and from
 * SpotifyPerformance.SpotifyPerformanceData. The list is decoded by a parameterised adapter for
 * DateRangeStats elements, and one String adapter serves both string fields. date_ranges and type
 * are required and non-null. default_date_range may be omitted, in which case a reflectively found
 * constructor, cached in constructorRef, supplies "month". An explicit JSON null for any key
 * throws while reading; a missing required key throws after the object is closed.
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
 * Moshi JSON adapter for [SpotifyPerformance.SpotifyPerformanceData].
 */
class SpotifyPerformance_SpotifyPerformanceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpotifyPerformance.SpotifyPerformanceData>() {
    private val options = JsonReader.Options.of("date_ranges", "type", "default_date_range")
    private val dateRangesAdapter = moshi.adapter<List<SpotifyPerformance.DateRangeStats>>(
        Types.newParameterizedType(
            List::class.java,
            SpotifyPerformance.DateRangeStats::class.java
        ),
        emptySet(),
        "dateRanges"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SpotifyPerformance.SpotifyPerformanceData>? = null

    override fun fromJson(reader: JsonReader): SpotifyPerformance.SpotifyPerformanceData {
        reader.beginObject()
        var dateRanges: List<SpotifyPerformance.DateRangeStats>? = null
        var type: String? = null
        var defaultDateRange: String? = null
        var mask = -1
        // Repeated keys overwrite earlier values; unknown keys are skipped along with their
        // values, nested ones included.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateRanges = dateRangesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateRanges", "date_ranges", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    defaultDateRange = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "defaultDateRange",
                            "default_date_range",
                            reader
                        )
                    // -5 is ...11011: only bit 2, the third constructor parameter, is cleared. It
                    // is set only after a non-null string was read, which the defaultDateRange!!
                    // below relies on.
                    mask = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional "default_date_range" was present: use the primary constructor.
        if (mask == -5) {
            if (dateRanges == null) {
                throw Util.missingProperty("dateRanges", "date_ranges", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            return SpotifyPerformance.SpotifyPerformanceData(
                dateRanges,
                type,
                defaultDateRange!!
            )
        }

        // Example: {"date_ranges":[],"type":"x"} leaves the mask at -1, so bit 2 makes the
        // constructor use "month" for defaultDateRange while the two required values pass through
        // unchanged.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = SpotifyPerformance.SpotifyPerformanceData::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        if (dateRanges == null) {
            throw Util.missingProperty("dateRanges", "date_ranges", reader)
        }

        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        return ctor.newInstance(dateRanges, type, defaultDateRange, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SpotifyPerformance.SpotifyPerformanceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_ranges"); dateRangesAdapter.toJson(writer, value.dateRanges)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        // default_date_range is always written, so a value that came from the "month" default
        // appears explicitly in the output.
        writer.name("default_date_range")
        stringAdapter.toJson(writer, value.defaultDateRange)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SpotifyPerformance.SpotifyPerformanceData)"
}
