/*
 * Converts PublishedEpisodeLifetimeRequirement to and from a JSON object with the keys "type",
 * "num_required" and "current_num". fromJson reads the keys in any order into nullable locals and
 * skips unknown ones. It builds the object only once all three are present and non-null. toJson
 * writes them back in that fixed order.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

internal class PublishedEpisodeLifetimeRequirementJsonAdapter(moshi: Moshi) : JsonAdapter<PublishedEpisodeLifetimeRequirement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "num_required", "current_num")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * One Int adapter is shared by num_required and current_num. The boxed Int? locals below let a
     * missing count be told apart from zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numRequired")

    override fun fromJson(reader: JsonReader): PublishedEpisodeLifetimeRequirement {
        var _type: String? = null
        var _numRequired: Int? = null
        var _currentNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch index follows the options order: 0 is type, 1 is num_required, 2 is
            // current_num.
            when (reader.selectName(options)) {
                0 ->
                    _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    _numRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numRequired", "num_required", reader)
                2 ->
                    _currentNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentNum", "current_num", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t","num_required":3,"current_num":0} yields counts 3 and 0, because 0
        // is a real value. Dropping current_num instead throws missingProperty.
        return PublishedEpisodeLifetimeRequirement(
                _type ?: throw Util.missingProperty("type", "type", reader),
                _numRequired ?: throw Util.missingProperty("numRequired", "num_required", reader),
                _currentNum ?: throw Util.missingProperty("currentNum", "current_num", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PublishedEpisodeLifetimeRequirement?) {
        // Writing null throws; wrap the adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("num_required")
        intAdapter.toJson(writer, value.numRequired)
        writer.name("current_num")
        intAdapter.toJson(writer, value.currentNum)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(57, "GeneratedJsonAdapter(PublishedEpisodeLifetimeRequirement)")
}
