/*
 * Converts ErrorCard to and from a JSON object whose only known key is message, passing the value
 * to a String adapter taken from Moshi. Unknown keys are skipped. Unlike the other adapters here,
 * a missing field is not an error.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    public override fun fromJson(reader: JsonReader): ErrorCard? {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    message = this.messageAdapter.fromJson(reader)
                    // An explicit null still fails: {"message":null} throws unexpectedNull,
                    // whereas {} reaches the default below.
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty check exists for message. An absent key yields ErrorCard(message =
        // ""), which matches the data class default.
        return ErrorCard(
            message = message ?: ""
        )
    }

    public override fun toJson(writer: JsonWriter, value: ErrorCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 31 is the result's length: a 21-character prefix, 9 for ErrorCard and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorCard").append(')')
    }
}
