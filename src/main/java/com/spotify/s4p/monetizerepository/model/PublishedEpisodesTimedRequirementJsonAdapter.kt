/*
 * Converts PublishedEpisodesTimedRequirement to and from a JSON object with four keys: "type",
 * "timespan_in_days", "num_required" and "current_num". fromJson stores each recognised key in its
 * own nullable local and skips the rest. After endObject it checks every local and reports the
 * first absent one by Kotlin property and JSON key. toJson writes all four in the order listed.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

internal class PublishedEpisodesTimedRequirementJsonAdapter(moshi: Moshi) : JsonAdapter<PublishedEpisodesTimedRequirement>() {
    /**
     * These positions are the selectName results matched by the when below, so adding or
     * reordering a key means changing the branches with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "timespan_in_days", "num_required", "current_num")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Shared by the three Int keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeSpanInDays")

    override fun fromJson(reader: JsonReader): PublishedEpisodesTimedRequirement {
        var _type: String? = null
        var _timeSpanInDays: Int? = null
        var _numRequired: Int? = null
        var _currentNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null for any key throws
            // unexpectedNull immediately, before later keys are read.
            when (reader.selectName(options)) {
                0 ->
                    _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    _timeSpanInDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeSpanInDays", "timespan_in_days", reader)
                2 ->
                    _numRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numRequired", "num_required", reader)
                3 ->
                    _currentNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentNum", "current_num", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"type":"t","timespan_in_days":30,"num_required":4,"current_num":1,"extra":true} skips
        // extra and builds (t, 30, 4, 1). Arguments are checked in order, so with several keys
        // absent, the earliest in this list is the one reported.
        return PublishedEpisodesTimedRequirement(
                _type ?: throw Util.missingProperty("type", "type", reader),
                _timeSpanInDays ?: throw Util.missingProperty("timeSpanInDays", "timespan_in_days", reader),
                _numRequired ?: throw Util.missingProperty("numRequired", "num_required", reader),
                _currentNum ?: throw Util.missingProperty("currentNum", "current_num", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PublishedEpisodesTimedRequirement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("timespan_in_days")
        intAdapter.toJson(writer, value.timeSpanInDays)
        writer.name("num_required")
        intAdapter.toJson(writer, value.numRequired)
        writer.name("current_num")
        intAdapter.toJson(writer, value.currentNum)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(55, "GeneratedJsonAdapter(PublishedEpisodesTimedRequirement)")
}
