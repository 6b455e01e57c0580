/*
 * Moshi adapter that reads and writes MigrationRequest as a one-key JSON object, mapping the JSON
 * key "code" to verificationCode.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MigrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MigrationRequest>() {
    private val options = JsonReader.Options.of("code")

    private val verificationCodeAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "verificationCode")

    override fun fromJson(reader: JsonReader): MigrationRequest? {
        var verificationCode: String? = null
        reader.beginObject()
        // Keys other than "code" are skipped together with their values, so extra fields do not
        // fail parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    verificationCode = verificationCodeAdapter.fromJson(reader)
                    // An explicit null for "code" fails at once; the error names both the Kotlin
                    // property and the JSON key.
                    if (verificationCode == null) {
                        throw Util.unexpectedNull("verificationCode", "code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object had no "code" key at all; if the key is repeated, the later
        // value overwrites the earlier one.
        if (verificationCode == null) {
            throw Util.missingProperty("verificationCode", "code", reader)
        }
        return MigrationRequest(verificationCode)
    }

    override fun toJson(writer: JsonWriter, value_: MigrationRequest?) {
        // Null input throws instead of writing JSON null; callers that need null support must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        verificationCodeAdapter.toJson(writer, value_.verificationCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MigrationRequest)"
}
