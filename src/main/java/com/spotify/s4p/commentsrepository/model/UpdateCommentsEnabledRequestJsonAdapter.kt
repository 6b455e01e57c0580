/*
 * Reads and writes UpdateCommentsEnabledRequest as a JSON object with a required string
 * "entity_uri" and a required boolean "is_enabled". fromJson fills nullable locals as keys arrive,
 * in any order, and skips unknown keys. It constructs the request only after the closing brace, so
 * each key must appear at least once. toJson emits both keys in a fixed order. Both sub-adapters
 * come from the Moshi instance passed at construction.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UpdateCommentsEnabledRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCommentsEnabledRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "entity_uri",
            "is_enabled",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "entityUri",
        )

    /**
     * The primitive boolean adapter takes only true or false tokens, not the strings "true" or
     * "false".
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isEnabled",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateCommentsEnabledRequest {
        var entityUri: String? = null
        // Nullable so that a missing "is_enabled" is caught rather than read as false.
        var isEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    entityUri =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entityUri",
                            "entity_uri",
                            reader,
                        )

                1 ->
                    isEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isEnabled",
                            "is_enabled",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"is_enabled":true,"entity_uri":"u"} gives entityUri "u" and isEnabled true,
        // while {"entity_uri":"u"} throws the missing-property error for is_enabled.
        return UpdateCommentsEnabledRequest(
            entityUri = entityUri ?: throw Util.missingProperty(
                "entityUri",
                "entity_uri",
                reader,
            ),
            isEnabled = isEnabled ?: throw Util.missingProperty(
                "isEnabled",
                "is_enabled",
                reader,
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: UpdateCommentsEnabledRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Output always puts entity_uri before is_enabled. The key strings must stay equal to
        // those in options for a written object to be read back.
        writer.beginObject()
        writer.name("entity_uri")
        stringAdapter.toJson(writer, value_.entityUri)
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCommentsEnabledRequest)"
}
