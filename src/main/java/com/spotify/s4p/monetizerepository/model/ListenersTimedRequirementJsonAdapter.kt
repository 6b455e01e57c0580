/*
 * Converts ListenersTimedRequirement to and from a JSON object with one String key and three Int
 * keys. One Int adapter from Moshi serves all three numeric fields, so the when branches differ
 * only in which local they fill and which names they report on error. fromJson accepts keys in any
 * order, skips unknown ones and checks after the object closes that all four fields were present.
 * toJson writes them in the order type, timespan_in_days, num_required, current_num.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListenersTimedRequirementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListenersTimedRequirement>() {
    /**
     * selectName returns 0 to 3 in this order: type, timespan_in_days, num_required, current_num.
     * It returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "timespan_in_days",
            "num_required", "current_num")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * This adapter is shared by all three Int properties, even though it was requested under the
     * timeSpanInDays name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "timeSpanInDays")

    public override fun fromJson(reader: JsonReader): ListenersTimedRequirement? {
        var type: String? = null
        // Nullable Int locals tell "not yet seen" apart from a real 0, so {"current_num":0} counts
        // as present.
        var timeSpanInDays: Int? = null
        var numRequired: Int? = null
        var currentNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    // Numbers that are not whole or do not fit in an Int, such as 1.5, fail inside
                    // the Int adapter.
                    timeSpanInDays = this.intAdapter.fromJson(reader)
                    if (timeSpanInDays == null) {
                        throw Util.unexpectedNull("timeSpanInDays", "timespan_in_days",
                                reader)
                    }
                }
                2 -> {
                    numRequired = this.intAdapter.fromJson(reader)
                    if (numRequired == null) {
                        throw Util.unexpectedNull("numRequired", "num_required", reader)
                    }
                }
                3 -> {
                    currentNum = this.intAdapter.fromJson(reader)
                    if (currentNum == null) {
                        throw Util.unexpectedNull("currentNum", "current_num", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so input missing both num_required and current_num
        // reports only numRequired.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (timeSpanInDays == null) {
            throw Util.missingProperty("timeSpanInDays", "timespan_in_days", reader)
        }
        if (numRequired == null) {
            throw Util.missingProperty("numRequired", "num_required", reader)
        }
        if (currentNum == null) {
            throw Util.missingProperty("currentNum", "current_num", reader)
        }
        return ListenersTimedRequirement(
                type,
                timeSpanInDays,
                numRequired,
                currentNum
                )
    }

    public override fun toJson(writer: JsonWriter, value: ListenersTimedRequirement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("timespan_in_days")
        this.intAdapter.toJson(writer, value.timeSpanInDays)
        writer.name("num_required")
        this.intAdapter.toJson(writer, value.numRequired)
        writer.name("current_num")
        this.intAdapter.toJson(writer, value.currentNum)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 + 25 + 1 characters.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ListenersTimedRequirement").append(')')
    }
}
