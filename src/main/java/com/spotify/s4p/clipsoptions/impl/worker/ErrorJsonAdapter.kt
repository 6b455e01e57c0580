/*
 * Reads and writes the Error type through Moshi as a JSON object with the keys code, message and
 * details. Reading fails unless all three keys appear with non-null values, and unknown keys are
 * skipped. Writing always emits all three keys in that order.
 */
package com.spotify.s4p.clipsoptions.impl.worker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Error>() {
    /**
     * selectName returns 0, 1 or 2 for these keys in this order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Types.arrayOf yields the Java String[] type, so details maps to a JSON array of strings.
     */
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "details")

    /**
     * An explicit null throws unexpectedNull at once, while an absent key throws missingProperty
     * only after the object closes; for example {"code":1,"message":"m"} fails on details. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Error {
        var code: Int? = null
        var message: String? = null
        var details: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                2 -> details =
                    arrayOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "details",
                            "details",
                            reader,
                        )
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Error(
            code ?: throw missingProperty("code", "code", reader),
            message ?: throw missingProperty("message", "message", reader),
            details ?: throw missingProperty("details", "details", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Error?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("details")
        arrayOfStringAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Error)"
}
