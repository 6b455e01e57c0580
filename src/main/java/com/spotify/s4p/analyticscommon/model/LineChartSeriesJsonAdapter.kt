/*
 * Converts LineChartSeries to and from a JSON object with date_range and data, using a String
 * adapter and an adapter for lists of LineChartSeriesData from Moshi. fromJson reads both values
 * and uses a bit mask to record whether data was present. It calls the plain constructor when data
 * was present, or else a cached reflected constructor that applies data's default. toJson always
 * writes both keys.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LineChartSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<LineChartSeries>() {

    /**
     * Positions 0 and 1 here are the values the when branches in fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_range", "data")

    private val dateRangeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "dateRange"
    )

    private val dataAdapter: JsonAdapter<List<LineChartSeriesData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LineChartSeriesData::class.java
        ),
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): LineChartSeries {
        var dateRange: String? = null
        var data: List<LineChartSeriesData>? = null

        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // dateRange has no default and so no mask bit: a JSON null throws here, and an
                    // absent key throws missingProperty after the loop.
                    dateRange = dateRangeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateRange", "date_range", reader)
                }
                1 -> {
                    // Bit 2 is cleared only after a non-null list has been stored, so data!! below
                    // cannot fail when mask is -3.
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -3 is -1 with only bit 2 cleared, meaning data was present; {"date_range":"x"} leaves
        // mask at -1, so the reflected constructor gets a null data with bit 2 set and uses the
        // default.
        if (mask == -3) {
            return LineChartSeries(
                dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
                data!!
            )
        } else {
            val localConstructor = getConstructor()

            return localConstructor.newInstance(
                dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
                data,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws on a null value, and otherwise writes date_range and then data.
     */
    override fun toJson(writer: JsonWriter, value: LineChartSeries?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date_range")
        dateRangeAdapter.toJson(writer, value.dateRange)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<LineChartSeries>? = null

    /**
     * Lookup is lazy and cached, so the reflection cost comes only on the first call that needs
     * it. The parameter list String, List, Int mask and marker must match the order of the
     * arguments in newInstance.
     */
    private fun getConstructor(): Constructor<LineChartSeries> {
        var constructor = this.constructorRef
        if (constructor == null) {
            val innerType = LineChartSeries::class.java
            val constructorReflection = innerType.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                /* DefaultConstructorMarker */Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorReflection
            constructor = constructorReflection
        }
        return constructor!!
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LineChartSeries)"
    }
}
