/*
 * Converts DeleteBlockedWordRequestBody to and from JSON. fromJson scans keys in any order into
 * nullable locals, skips unknown ones and builds the object only when both strings were read.
 * toJson writes show_uri then blocked_word.
 */
package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteBlockedWordRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteBlockedWordRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_uri",
        "blocked_word"
    )

    /**
     * One String adapter is shared by both fields, since they have the same type and no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "showUri")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteBlockedWordRequestBody)"

    override fun fromJson(reader: JsonReader): DeleteBlockedWordRequestBody {
        var showUri: String? = null
        var blockedWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either known key throws here; a later duplicate key
                // replaces the earlier value.
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
                    "show_uri", reader)
                1 -> blockedWord = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blockedWord", "blocked_word", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"show_uri":"x"} fails with a missing-property error for
        // blocked_word, while an empty string value is accepted.
        return DeleteBlockedWordRequestBody(
                showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
                blockedWord = blockedWord ?: throw Util.missingProperty("blockedWord", "blocked_word",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteBlockedWordRequestBody?) {
        // Nullable values need nullSafe(); otherwise null input throws before anything is written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("show_uri")
        stringAdapter.toJson(writer, value_.showUri)
        writer.name("blocked_word")
        stringAdapter.toJson(writer, value_.blockedWord)
        writer.endObject()
    }
}
