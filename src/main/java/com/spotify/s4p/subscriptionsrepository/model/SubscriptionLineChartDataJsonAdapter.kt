/*
 * Converts SubscriptionLineChartData to and from JSON with the keys "type", "series" and
 * "default_date_range". A single String adapter, typeAdapter, serves both string fields.
 * seriesAdapter is requested for the parameterised type List<Series>, so Moshi resolves a Series
 * adapter for the elements. fromJson throws if any field is null or absent once the object closes,
 * and toJson writes the three keys in the same order.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SubscriptionLineChartData
 */
class SubscriptionLineChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionLineChartData>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubscriptionLineChartData)")

    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("type", "series", "default_date_range")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "type")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so each element is decoded as Series.
     */
    private val seriesAdapter: JsonAdapter<List<Series>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Series::class.java), emptySet<Annotation>(), "series")

    override fun fromJson(reader: JsonReader): SubscriptionLineChartData {
        reader.beginObject()
        var __type: String? = null
        var __series: List<Series>? = null
        var __defaultDateRange: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.jsonOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> __type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // An empty JSON array is accepted and gives an empty list; only a null value or a
                // missing key fails.
                1 -> __series = seriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
                // defaultDateRange reuses typeAdapter, and an explicit null throws with both the
                // property name and the snake_case JSON key.
                2 -> __defaultDateRange = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultDateRange",
                        "default_date_range", reader)
            }
        }
        reader.endObject()
        // For example, {"type":"line","series":[]} throws missingProperty for defaultDateRange
        // because that key never appeared.
        return SubscriptionLineChartData(
                type = __type ?: throw Util.missingProperty("type", "type", reader),
                series = __series ?: throw Util.missingProperty("series", "series", reader),
                defaultDateRange = __defaultDateRange ?: throw Util.missingProperty("defaultDateRange", "default_date_range",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionLineChartData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("series")
        seriesAdapter.toJson(writer, value.series)
        writer.name("default_date_range")
        typeAdapter.toJson(writer, value.defaultDateRange)
        writer.endObject()
    }
}
