/*
 * Converts MultiStackedBarChartEntry to and from a JSON object with the keys fraction, value,
 * title, color and type. All five are required and non-null, so, unlike the other adapters here,
 * it has no mask and no reflected constructor: fromJson fills locals and then calls the
 * constructor directly. The Double adapter serves both fraction and value, the String adapter
 * serves both title and type, and color goes through an ExtractColor adapter.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MultiStackedBarChartEntryJsonAdapter(moshi: Moshi) : JsonAdapter<MultiStackedBarChartEntry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fraction", "value", "title", "color", "type")

    /**
     * This adapter is used for both fraction and value; the "fraction" argument only labels the
     * lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "fraction"
    )

    /**
     * This adapter is used for both title and type in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val extractColorAdapter: JsonAdapter<ExtractColor> = moshi.adapter(
        ExtractColor::class.java,
        emptySet(), "color"
    )

    override fun fromJson(reader: JsonReader): MultiStackedBarChartEntry {
        var fraction: Double? = null
        var value: Double? = null
        var title: String? = null
        var color: ExtractColor? = null
        var type: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> {
                    fraction = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fraction", "fraction", reader)
                }
                1 -> {
                    // value__ is the property name that error messages report for the value field.
                    value = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    color = extractColorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("color", "color", reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so when several are absent the error names
        // the first one; a body with only title reports fraction.
        return MultiStackedBarChartEntry(
            fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Throws on a null value, and otherwise writes the five keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: MultiStackedBarChartEntry?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("fraction")
        doubleAdapter.toJson(writer, value.fraction)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("color")
        extractColorAdapter.toJson(writer, value.color)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiStackedBarChartEntry)"
    }
}
