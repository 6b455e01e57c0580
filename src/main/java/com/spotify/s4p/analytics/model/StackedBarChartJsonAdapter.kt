/*
 * Converts StackedBarChart to and from a JSON object with the optional keys data and error.
 * fromJson records which keys appeared in a bit mask. When both keys appeared, it calls the plain
 * two-argument constructor; otherwise it calls StackedBarChart's defaults constructor through
 * reflection, so that constructor fills in the absent properties. toJson writes both keys every
 * time.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.JsonWriter

class StackedBarChartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StackedBarChart>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<StackedBarChartData?> =
        moshi.adapter(StackedBarChartData::class.java, emptySet(), "data")
    private val errorAdapter: JsonAdapter<AnalyticsError?> =
        moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<StackedBarChart>? = null

    override fun fromJson(reader: JsonReader): StackedBarChart {
        var data: StackedBarChartData? = null
        var error: AnalyticsError? = null
        // Bit 0 stands for data and bit 1 for error, and a set bit means the key was absent.
        // Reading data clears bit 0 (-1 and -2 = -2), reading error clears bit 1, and both
        // together give -4.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so data stays null instead of being
                // defaulted.
                0 -> { data = dataAdapter.fromJson(reader); mask = mask and -2 }
                1 -> { error = errorAdapter.fromJson(reader); mask = mask and -3 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return StackedBarChart(data, error)
        }
        // Absent properties: the synthetic defaults constructor fills them in according to the mask
        val constructor = constructorRef ?: StackedBarChart::class.java.getDeclaredConstructor(
            StackedBarChartData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: if only data was present, the mask stays -2, so bit 1 asks the constructor to
        // default error. The trailing null fills the marker parameter.
        return constructor.newInstance(data, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: StackedBarChart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(37, "GeneratedJsonAdapter(StackedBarChart)")
}
