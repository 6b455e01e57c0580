/*
 * Converts chart entries, each a region string and an integer position, between JSON and their
 * data class for Moshi using the short keys r and p. fromJson reads both through per-type adapters
 * and throws if either is missing or null. toJson writes both back in that order.
 */
package com.spotify.s4p.navigationrequesttargets.targets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsNotificationTarget_ChartDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`AnalyticsNotificationTarget$ChartData`>() {
    val options: JsonReader.Options = JsonReader.Options.of("r", "p")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "region"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "position"
    )

    override fun fromJson(reader: JsonReader): `AnalyticsNotificationTarget$ChartData` {
        var region: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is r and 1 is p; -1 is any other key, which is skipped along with its value. A
            // repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "region", "r", reader
                )
                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "p", reader
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For {"r":"x"} the loop ends with position still null, so missingProperty reports
        // position under JSON name p.
        return `AnalyticsNotificationTarget$ChartData`(
            region ?: throw Util.missingProperty("region", "r", reader),
            position ?: throw Util.missingProperty("position", "p", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: `AnalyticsNotificationTarget$ChartData`?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("r")
        stringAdapter.toJson(writer, value.region)
        writer.name("p")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    /**
     * Capacity 59 equals the length of the appended text.
     */
    override fun toString(): String =
        buildString(59) { append("GeneratedJsonAdapter(AnalyticsNotificationTarget.ChartData)") }
}
