/*
 * Reads and writes ForcedUpgradeResponse as a JSON object whose gatedType key fills the
 * upgradeType property and whose message key fills message. The UpgradeType value is decoded and
 * encoded by whatever adapter Moshi resolves for that type at construction, and the message by a
 * string adapter. fromJson collects both values and closes the object, then requires each to be
 * present and non-null. toJson writes gatedType, then message.
 */
package com.spotify.s4p.forcedupgradeapi.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.UpgradeType
import com.squareup.moshi.internal.Util

class ForcedUpgradeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForcedUpgradeResponse>() {
    private val options =
        JsonReader.Options.of(
            "gatedType",
            "message",
        )
    private val gatedTypeAdapter: JsonAdapter<UpgradeType> = moshi.adapter(UpgradeType::class.java, emptySet(), "gatedType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ForcedUpgradeResponse {
        reader.beginObject()
        var gatedType: UpgradeType? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gatedType = gatedTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gatedType", "gatedType", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    // An extra key, such as a version field, is skipped whole, so added fields do
                    // not break decoding.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // A missing upgradeType is reported under the JSON key gatedType, since
        // Util.missingProperty receives gatedType as both names.
        return ForcedUpgradeResponse(
            upgradeType = gatedType ?: throw Util.missingProperty("gatedType", "gatedType", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForcedUpgradeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gatedType")
        gatedTypeAdapter.toJson(writer, value_.upgradeType)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ForcedUpgradeResponse)"
}
