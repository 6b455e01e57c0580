/*
 * Moshi adapter that maps MonetizationResponse to and from a JSON object whose only known key is
 * "doesNeedSpotifyAccountConfirmationPage", stored as isSpotifyAccountConfirmationNeeded.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonetizationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MonetizationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doesNeedSpotifyAccountConfirmationPage")
    /**
     * Built for the primitive boolean type; the !! holds because Kotlin's Boolean always has a
     * primitive counterpart on the JVM.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isSpotifyAccountConfirmationNeeded")

    override fun fromJson(reader: JsonReader): MonetizationResponse? {
        // A nullable local, so that after the loop a missing key can be told apart from false.
        var isSpotifyAccountConfirmationNeeded: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSpotifyAccountConfirmationNeeded = booleanAdapter.fromJson(reader)
                    // A null read for the key fails immediately, with an error that names both the
                    // property and the JSON key.
                    if (isSpotifyAccountConfirmationNeeded == null) {
                        throw Util.unexpectedNull("isSpotifyAccountConfirmationNeeded",
                                "doesNeedSpotifyAccountConfirmationPage", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The field has no default, so an object without the key, such as {}, is rejected.
        if (isSpotifyAccountConfirmationNeeded == null) {
            throw Util.missingProperty("isSpotifyAccountConfirmationNeeded",
                    "doesNeedSpotifyAccountConfirmationPage", reader)
        }
        return MonetizationResponse(isSpotifyAccountConfirmationNeeded)
    }

    override fun toJson(writer: JsonWriter, value_: MonetizationResponse?) {
        // Null input throws; callers must wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doesNeedSpotifyAccountConfirmationPage")
        booleanAdapter.toJson(writer, value_.isSpotifyAccountConfirmationNeeded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MonetizationResponse)"
}
