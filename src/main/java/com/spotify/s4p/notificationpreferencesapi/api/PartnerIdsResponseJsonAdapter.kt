/*
 * Converts PartnerIdsResponse to and from a JSON object with one key, brazePartnerId, and hands
 * the string itself to the adapter Moshi supplies. Reading skips extra keys but fails when
 * brazePartnerId is null or absent. Writing emits only that key.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class PartnerIdsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerIdsResponse>() {
    private val options: Options = Options.of("brazePartnerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "brazePartnerId")

    override fun fromJson(reader: JsonReader): PartnerIdsResponse {
        var brazePartnerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 when the name matches the single entry in options and -1
            // otherwise; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> brazePartnerId = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("brazePartnerId", "brazePartnerId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so {"other":1} is read fully and then throws
        // missingProperty.
        return PartnerIdsResponse(
            brazePartnerId = brazePartnerId ?: throw missingProperty("brazePartnerId",
                "brazePartnerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerIdsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brazePartnerId")
        stringAdapter.toJson(writer, value_.brazePartnerId)
        writer.endObject()
    }

    /**
     * The capacity of 40 equals 21 + 18 + 1, the character count of the built text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PartnerIdsResponse").append(')') }
}
