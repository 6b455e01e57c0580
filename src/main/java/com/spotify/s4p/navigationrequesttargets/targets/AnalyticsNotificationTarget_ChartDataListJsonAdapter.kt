/*
 * Converts a wrapper holding a list of chart entries between JSON and its data class for Moshi,
 * under the single key data. The list adapter is built from a parameterized List type and hands
 * each element to the adapter Moshi supplies for ChartData.
 */
package com.spotify.s4p.navigationrequesttargets.targets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsNotificationTarget_ChartDataListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`AnalyticsNotificationTarget$ChartDataList`>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val listAdapter: JsonAdapter<List<`AnalyticsNotificationTarget$ChartData`>> =
        moshi.adapter(Types.newParameterizedType(
        List::class.java,
        `AnalyticsNotificationTarget$ChartData`::class.java
    ), emptySet(), "data")

    override fun fromJson(
        reader: JsonReader
    ): `AnalyticsNotificationTarget$ChartDataList` {
        // Named data_ here and in error messages, while the property and the JSON key are data.
        var data_: List<`AnalyticsNotificationTarget$ChartData`>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array gives an empty list and succeeds; only a JSON null or an
                // absent key throws.
                0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return `AnalyticsNotificationTarget$ChartDataList`(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writes the list through the same list adapter, so the elements come out with r and p keys.
     */
    override fun toJson(writer: JsonWriter, value: `AnalyticsNotificationTarget$ChartDataList`?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(63) { append("GeneratedJsonAdapter(AnalyticsNotificationTarget.ChartDataList)") }
}
