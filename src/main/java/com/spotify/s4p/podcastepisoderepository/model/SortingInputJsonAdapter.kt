/*
 * Reads and writes SortingInput as a JSON object with the required keys field and order, using one
 * adapter each for SortField and SortOrder. fromJson accepts the keys in any order, skips unknown
 * ones, and fails on a null or missing value. toJson writes field, then order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.SortField
import app.core.SortOrder
import app.core.Strings2
import com.squareup.moshi.internal.Util

class SortingInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortingInput>() {

    /**
     * Index 0 is field and index 1 is order, matching the when branches below.
     */
    private val options: Options = Options.of("field", "order")
    private val fieldAdapter: JsonAdapter<SortField> = moshi.adapter(
        SortField::class.java, emptySet(), "field"
    )
    private val orderAdapter: JsonAdapter<SortOrder> = moshi.adapter(
        SortOrder::class.java,
        emptySet(), "order"
    )

    override fun toString(): String = Strings2.build(34, "GeneratedJsonAdapter(SortingInput)")

    override fun fromJson(reader: JsonReader): SortingInput {
        reader.beginObject()
        var field: SortField? = null
        var order: SortOrder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field = fieldAdapter.fromJson(reader)
                    if (field == null) {
                        // The error names the property field_ alongside the JSON key field. A JSON
                        // null for either key fails here rather than after the loop.
                        throw Util.unexpectedNull("field_", "field", reader)
                    }
                }
                1 -> {
                    order = orderAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped; a repeated key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface only after endObject, with field checked first, so an object
        // lacking both reports field.
        if (field == null) {
            throw Util.missingProperty("field_", "field", reader)
        }
        if (order == null) {
            throw Util.missingProperty("order", "order", reader)
        }
        return SortingInput(field, order)
    }

    override fun toJson(writer: JsonWriter, value: SortingInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        fieldAdapter.toJson(writer, value.field)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }
}
