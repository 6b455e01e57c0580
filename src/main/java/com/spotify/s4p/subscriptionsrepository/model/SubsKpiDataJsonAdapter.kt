/*
 * Converts SubsKpiData to and from a JSON object with two string keys, "value" and "type".
 * fromJson matches each key against jsonOptions by index and reads it through the one shared
 * stringAdapter. It builds the object only after the closing brace, so key order in the input does
 * not matter. toJson writes the same two keys in a fixed order.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for SubsKpiData
 */
class SubsKpiDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubsKpiData>() {
    public override fun toString(): String = ("GeneratedJsonAdapter(SubsKpiData)")

    /**
     * The index of each string here picks the branch in fromJson, so 0 is "value" and 1 is "type";
     * reordering the strings swaps the fields.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "value")

    override fun fromJson(reader: JsonReader): SubsKpiData {
        reader.beginObject()
        var __value: String? = null
        var __type: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any unlisted key, and that key and its value are skipped;
            // a repeated key overwrites the earlier read.
            when (reader.selectName(this.jsonOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both properties are non-null, so an explicit JSON null throws here instead of
                // being stored.
                0 -> __value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> __type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and missingProperty throws; for example,
        // {"value":"3"} fails on "type".
        return SubsKpiData(value = __value ?: throw Util.missingProperty("value__", "value", reader), type =
                __type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: SubsKpiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
