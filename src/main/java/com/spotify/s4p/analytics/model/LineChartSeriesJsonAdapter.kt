/*
 * Converts between a JSON object with keys date_range and data and a LineChartSeries, handing each
 * value to an adapter taken from Moshi at construction. Reading keeps the last value seen for each
 * key and records in a bit mask whether data arrived. If data arrived, the public constructor is
 * called. Otherwise the Kotlin default-argument constructor is found once by reflection, cached,
 * and passed the mask so the declared default for data applies.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LineChartSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<LineChartSeries>() {
    /**
     * selectName returns the index in this table: 0 for date_range, 1 for data, and -1 for any
     * other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("date_range", "data")

    val dateRangeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateRange")

    val dataAdapter: JsonAdapter<List<LineChartSeriesData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LineChartSeriesData::class.java),
            emptySet(),
            "data",
        )

    /**
     * Volatile so that a constructor stored by one thread is visible to others; threads racing on
     * the first lookup each store an equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<LineChartSeries>? = null

    /**
     * 37 is the exact length: 21 characters for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LineChartSeries").append(')')
    }

    override fun fromJson(reader: JsonReader): LineChartSeries {
        var dateRange: String? = null
        var data: List<LineChartSeriesData>? = null
        // Starts with every bit set, and bit 1 is cleared once data is read; for example, -1 and
        // 0xfffffffd gives 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When there is no match, selectName leaves the name unread, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateRange =
                        dateRangeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dateRange",
                                "date_range",
                                reader,
                            )
                }
                1 -> {
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means data was assigned a non-null value, so the cast holds; a missing
        // date_range still throws here.
        return if (mask0 == 0xfffffffd.toInt()) {
            LineChartSeries(
                dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
                data = data as List<LineChartSeriesData>,
            )
        } else {
            val localConstructor: Constructor<LineChartSeries> =
                this.constructorRef ?: LineChartSeries::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
                data,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LineChartSeries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_range")
        dateRangeAdapter.toJson(writer, value.dateRange)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
