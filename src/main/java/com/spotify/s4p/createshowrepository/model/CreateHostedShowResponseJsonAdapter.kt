/*
 * Converts CreateHostedShowResponse between Moshi's streaming reader and writer and the data
 * class. fromJson gathers showUri and isEmailVerified into nullable locals while it scans the
 * object, ignores extra keys, and builds the result only once the object is closed. Every accepted
 * input must therefore contain both keys with non-null values. toJson emits showUri first, then
 * isEmailVerified.
 */
package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.core.Strings2
class CreateHostedShowResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateHostedShowResponse>() {
    /**
     * Positions matter: selectName returns 0 for showUri and 1 for isEmailVerified, and those
     * numbers are the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showUri",
        "isEmailVerified"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "showUri"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isEmailVerified"
    )

    override fun toString(): String =
        Strings2.build(46, "GeneratedJsonAdapter(CreateHostedShowResponse)")

    override fun fromJson(reader: JsonReader): CreateHostedShowResponse? {
        var showUri: String? = null
        var isEmailVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"showUri":null} fails here with an unexpected-null error naming showUri, before
                // the rest of the object is read.
                0 -> showUri =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showUri",
                        "showUri",
                        reader
                    )

                1 -> isEmailVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isEmailVerified",
                    "isEmailVerified",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue discards the unknown key and its whole
                    // value, including nested objects or arrays. The loop then resumes at the next
                    // key, so new server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order of checks decides which error is reported: with neither key present, the error
        // names showUri.
        return CreateHostedShowResponse(
            showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
            isEmailVerified = isEmailVerified
                ?: throw Util.missingProperty("isEmailVerified", "isEmailVerified", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateHostedShowResponse?) {
        // A null value is refused here rather than written as a JSON null; callers wanting that
        // behaviour wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showUri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("isEmailVerified")
        booleanAdapter.toJson(writer, value.isEmailVerified)
        writer.endObject()
    }
}
