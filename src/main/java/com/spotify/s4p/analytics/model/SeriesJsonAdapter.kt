/*
 * Converts between a Series value and a JSON object holding a "type" string and an "items" array.
 * fromJson collects each known field into a nullable local while reading keys in any order. It
 * builds Series only after endObject, so a missing key is reported once the whole object has been
 * consumed. The items list is handed to a List<SeriesEntry> adapter obtained from the Moshi
 * instance.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SeriesJsonAdapter(moshi: Moshi) : JsonAdapter<Series>() {
    /**
     * Positions in this list are the indexes selectName returns, so 0 means "type" and 1 means
     * "items"; reordering it requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "items")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val itemsAdapter: JsonAdapter<List<SeriesEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SeriesEntry::class.java), emptySet(), "items")

    /**
     * Capacity 28 is the exact length of the label: 21 characters of prefix, 6 of "Series" and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Series").append(')') }

    override fun fromJson(reader: JsonReader): Series {
        reader.beginObject()
        var type: String? = null
        var items: List<SeriesEntry>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null throws
            // instead of leaving the field unset.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = typeAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> items = itemsAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("items", "items", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return Series(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Series?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
