/*
 * Moshi adapter that turns MonetizationRequest into a JSON object with the single key "code", and
 * back again.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonetizationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MonetizationRequest>() {
    private val options = JsonReader.Options.of("code")

    private val verificationCodeAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "verificationCode")

    override fun fromJson(reader: JsonReader): MonetizationRequest? {
        var verificationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "code" and -1 for any other key; a -1 key is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    verificationCode = verificationCodeAdapter.fromJson(reader)
                    // A "code" of null is rejected right away rather than treated as absent.
                    if (verificationCode == null) {
                        throw Util.unexpectedNull("verificationCode", "code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Covers an object with no "code" key, including an empty object {}; if the key repeats,
        // the last value wins.
        if (verificationCode == null) {
            throw Util.missingProperty("verificationCode", "code", reader)
        }
        return MonetizationRequest(verificationCode)
    }

    override fun toJson(writer: JsonWriter, value_: MonetizationRequest?) {
        // Writing null is not supported directly; the adapter must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // verificationCode is written under the JSON name "code".
        verificationCodeAdapter.toJson(writer, value_.verificationCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MonetizationRequest)"
}
