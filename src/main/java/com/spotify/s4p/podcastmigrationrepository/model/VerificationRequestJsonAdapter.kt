/*
 * Moshi adapter that serializes VerificationRequest as a JSON object with "code" and parses it
 * back, requiring the code to be present and non-null.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationRequest>() {
    private val options = JsonReader.Options.of("code")
    private val verificationCodeAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "verificationCode")

    override fun fromJson(reader: JsonReader): VerificationRequest? {
        var verificationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "code" is recognized; every other key is skipped with its value, however deeply
            // that value is nested.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    verificationCode = verificationCodeAdapter.fromJson(reader)
                    // Fails as soon as "code" holds null, naming the property verificationCode and
                    // the JSON key code.
                    if (verificationCode == null) {
                        throw Util.unexpectedNull("verificationCode", "code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Once the object closes, a local that is still null means "code" never appeared.
        if (verificationCode == null) {
            throw Util.missingProperty("verificationCode", "code", reader)
        }
        return VerificationRequest(verificationCode)
    }

    override fun toJson(writer: JsonWriter, value_: VerificationRequest?) {
        // Rejects null values outright; wrap the adapter with nullSafe() for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // The output always has exactly one key, which matches what fromJson expects.
        verificationCodeAdapter.toJson(writer, value_.verificationCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationRequest)"
}
