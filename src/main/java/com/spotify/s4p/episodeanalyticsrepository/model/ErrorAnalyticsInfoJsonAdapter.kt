/*
 * Reads and writes ErrorAnalyticsInfo as a JSON object whose single required member,
 * "display_message", is handled by Moshi's String adapter. Unknown members are skipped, and a
 * missing or null message fails the read.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ErrorAnalyticsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorAnalyticsInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("display_message")
    private val displayMessageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "displayMessage")

    override fun fromJson(reader: JsonReader): ErrorAnalyticsInfo {
        reader.beginObject()
        var displayMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here at once, before the end of the object
                    // is reached.
                    displayMessage = displayMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayMessage", "display_message", reader
                    )
                }
            }
        }
        reader.endObject()
        // Null at this point can only mean the member never appeared, since a null value already
        // threw above.
        return if (displayMessage != null) {
            ErrorAnalyticsInfo(displayMessage)
        } else {
            throw Util.missingProperty("displayMessage", "display_message", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorAnalyticsInfo?) {
        // Only non-null values are written; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("display_message")
        displayMessageAdapter.toJson(writer, value.displayMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return (
                "GeneratedJsonAdapter(" + "ErrorAnalyticsInfo" + ')'
                )
    }
}
