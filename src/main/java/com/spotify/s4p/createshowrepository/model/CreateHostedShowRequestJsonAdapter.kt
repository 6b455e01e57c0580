/*
 * Reads and writes CreateHostedShowRequest as a flat JSON object for Moshi. fromJson walks the
 * object once, matches each key against a fixed options table, keeps each matched value in a
 * nullable local and skips unknown keys. Only after the closing brace does it check that both
 * fields arrived. toJson writes the same two keys in a fixed order. Both directions pass the
 * values through the boolean and string adapters taken from the Moshi instance at construction.
 */
package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.core.Strings2
class CreateHostedShowRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateHostedShowRequest>() {
    /**
     * The order here sets the when branches in fromJson: index 0 is isMultiShowCreation and index
     * 1 is deviceId. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isMultiShowCreation",
        "deviceId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isMultiShowCreation"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    override fun toString(): String =
        Strings2.build(45, "GeneratedJsonAdapter(CreateHostedShowRequest)")

    override fun fromJson(reader: JsonReader): CreateHostedShowRequest? {
        var isMultiShowCreation: Boolean? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. This is separate from a key that is
                // absent, which is only caught after the loop.
                0 -> isMultiShowCreation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMultiShowCreation", "isMultiShowCreation", reader
                )

                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId", "deviceId", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null and throws a missing-property error.
        // For example, {"deviceId":"x"} fails on isMultiShowCreation, and a repeated key simply
        // keeps its last value.
        return CreateHostedShowRequest(
            isMultiShowCreation = isMultiShowCreation
                ?: throw Util.missingProperty("isMultiShowCreation", "isMultiShowCreation", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateHostedShowRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMultiShowCreation")
        booleanAdapter.toJson(writer, value.isMultiShowCreation)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }
}
