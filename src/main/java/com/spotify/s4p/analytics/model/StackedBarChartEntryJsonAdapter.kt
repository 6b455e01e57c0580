/*
 * Converts StackedBarChartEntry to and from a JSON object with the keys fraction, title and color.
 * Each value is handled by an adapter taken from the Moshi instance passed to the constructor.
 * fromJson collects the three values in one pass and then builds the entry, and toJson writes the
 * keys in a fixed order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.JsonWriter

class StackedBarChartEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StackedBarChartEntry>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key, and the
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fraction", "title", "color")

    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "fraction")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val extractColorAdapter: JsonAdapter<ExtractColor> =
        moshi.adapter(ExtractColor::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): StackedBarChartEntry {
        var fraction: Double? = null
        var title: String? = null
        var color: ExtractColor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall to -1 and are skipped. A repeated key overwrites the earlier
            // value, and an explicit null returned by a field adapter is rejected at once with
            // unexpectedNull.
            when (reader.selectName(options)) {
                0 -> fraction = nullableDoubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fraction", "fraction", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> color = extractColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys that never appeared are reported here, only after the whole object is consumed.
        // missingProperty names the first absent one, checked in the order fraction, title, color.
        return StackedBarChartEntry(
            fraction = fraction
                ?: throw Util.missingProperty("fraction", "fraction", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            color = color
                ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StackedBarChartEntry?) {
        // A null entry is refused rather than written as JSON null; callers that need null output
        // use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value.fraction)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("color")
        extractColorAdapter.toJson(writer, value.color)

        writer.endObject()
    }

    override fun toString(): String = Strings2.build(42, "GeneratedJsonAdapter(StackedBarChartEntry)")
}
