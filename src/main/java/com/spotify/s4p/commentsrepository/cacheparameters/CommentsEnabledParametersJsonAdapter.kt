/*
 * Moshi adapter that reads and writes CommentsEnabledParameters as a JSON object with a single
 * showUri string field. It looks up the string adapter once, at construction.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import java.io.IOException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

internal class CommentsEnabledParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentsEnabledParameters>() {

    /**
     * selectName returns 0 for showUri and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showUri")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CommentsEnabledParameters? {
        reader.beginObject()
        var showUri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and a repeated key keeps the last value
                // read.
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri", "showUri", reader)
                -1 -> {
                    // Unknown fields are skipped, both name and value, so extra keys in the input
                    // do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no showUri key fails here, after the whole object has been consumed.
        return CommentsEnabledParameters(showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CommentsEnabledParameters?) {
        // This adapter cannot write a null object; writing one needs the nullSafe() wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showUri")
        stringAdapter.toJson(writer, value_.showUri)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact output length: 21 characters for GeneratedJsonAdapter(, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CommentsEnabledParameters").append(')')
    }
}
