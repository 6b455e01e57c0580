/*
 * Reads and writes Point as a JSON object with value and date keys through Moshi's Double and Long
 * adapters. Both keys are required: an explicit null throws during the key scan, and an absent key
 * throws when the Point is built after the object closes.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PointJsonAdapter(moshi: Moshi) : JsonAdapter<Point>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "date")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): Point {
        reader.beginObject()
        var value_: Double? = null
        var date: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Error messages name the property value__ alongside the JSON key value.
                    value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                1 -> {
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                }
            }
        }
        reader.endObject()
        // For example, an object holding only date reaches here with value_ still null and fails
        // with a missing-property error for value.
        return Point(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Point?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // Output order is fixed as value then date.
        this.doubleAdapter.toJson(writer, value_.value)
        writer.name("date")
        this.longAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * 27 is 21 plus 5 for the class name plus 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Point")
        append(')')
    }
}
