/*
 * Converts SimpleBarChartEntry to and from a JSON object with "percent", "title" and "value". Keys
 * may arrive in any order, and unknown keys are skipped. After endObject, each of the three must
 * have been seen, otherwise a missing-property error is thrown. One double adapter handles both
 * numeric fields, and a string adapter handles the title.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SimpleBarChartEntryJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleBarChartEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("percent", "title", "value")

    /**
     * Built for the primitive double type and shared by percent and value.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "percent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Capacity 41 equals the label length: 21 characters of prefix, 19 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SimpleBarChartEntry")
        .append(')') }

    override fun fromJson(reader: JsonReader): SimpleBarChartEntry {
        reader.beginObject()
        var percent: Double? = null
        var title: String? = null
        var value: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> percent = doubleAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("percent", "percent", reader)
                1 -> title = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title", reader)
                // Errors for this field name the property "value__" while the JSON key is "value".
                2 -> value = doubleAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("value__", "value", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return SimpleBarChartEntry(
            percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Fields are written in the fixed order percent, title, value, regardless of the order they
     * were read in.
     */
    override fun toJson(writer: JsonWriter, value: SimpleBarChartEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("percent")
        doubleAdapter.toJson(writer, value.percent)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
