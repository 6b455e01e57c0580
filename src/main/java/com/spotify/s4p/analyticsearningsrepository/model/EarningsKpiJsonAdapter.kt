/*
 * Converts an EarningsKpi to and from a JSON object whose keys value, type and display_value must
 * all be present and non-null. fromJson gathers each key into a nullable local, skips unknown
 * names, and constructs the KPI only after endObject. toJson writes the three keys in a fixed
 * order. The two strings share one adapter, and display_value goes to whatever adapter Moshi
 * supplies for KpiDisplayValue. Errors name the value property as value__.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.spotify.s4p.analyticsadsrepository.model.KpiDisplayValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningsKpiJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsKpi>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "value",
            "type",
            "display_value"
    )

    /**
     * One String adapter serves both "value" and "type".
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "value")

    private val displayValueAdapter: JsonAdapter<KpiDisplayValue> =
            moshi.adapter(KpiDisplayValue::class.java, emptySet(), "displayValue")

    /**
     * This never returns null despite the nullable type, because every path either builds an
     * EarningsKpi or throws.
     */
    override fun fromJson(reader: JsonReader): EarningsKpi? {
        reader.beginObject()
        var value_: String? = null
        var type: String? = null
        var displayValue: KpiDisplayValue? = null
        while (reader.hasNext()) {
            // The branch numbers are indexes into options, so 0 is value, 1 is type and 2 is
            // display_value. A repeated key simply overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, since none of the properties
                // accepts null.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> displayValue = displayValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayValue", "display_value", reader)
                -1 -> {
                    // Drops the unknown key and its entire value, nested objects included, so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name absent from the JSON throws missingProperty here, only after the whole object has
        // been consumed.
        return EarningsKpi(
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                displayValue ?: throw Util.missingProperty("displayValue", "display_value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsKpi?) {
        // Null values are rejected; callers must use nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is always value, type, display_value, whatever order the input had.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("display_value")
        displayValueAdapter.toJson(writer, value.displayValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("EarningsKpi").append(')') }
}
