/*
 * Converts SubsKpiEngagementData to and from JSON with the keys "value", "subscriberDelta" and
 * "type". fromJson reads each recognised key with the adapter for its Kotlin type (Double, Int or
 * String) and keeps the result in a nullable local. It constructs the object only after the object
 * closes, so every key must appear with a non-null value. toJson writes the three keys in a fixed
 * order and maps the delta property back to "subscriberDelta".
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SubsKpiEngagementData
 */
class SubsKpiEngagementDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubsKpiEngagementData>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubsKpiEngagementData)")

    /**
     * Positions 0, 1 and 2 select the branches in fromJson; note that the JSON name
     * "subscriberDelta" differs from the property name delta.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("value", "subscriberDelta", "type")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "delta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "type")

    override fun fromJson(reader: JsonReader): SubsKpiEngagementData {
        reader.beginObject()
        var __value: Double? = null
        var __delta: Int? = null
        var __type: String? = null
        while (reader.hasNext()) {
            // Unknown keys fall to -1 and are skipped together with their values; if a known key
            // repeats, the last value read wins.
            when (reader.selectName(this.jsonOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch throws on an explicit null, because none of the three properties
                // accepts null.
                0 -> __value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> __delta = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delta", "subscriberDelta", reader)
                2 -> __type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, which names both the property and the JSON key;
        // for example, an object lacking "subscriberDelta" is reported as delta.
        return SubsKpiEngagementData(
                value = __value ?: throw Util.missingProperty("value__", "value", reader),
                delta = __delta ?: throw Util.missingProperty("delta", "subscriberDelta", reader),
                type = __type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubsKpiEngagementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.name("subscriberDelta")
        intAdapter.toJson(writer, value.delta)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
