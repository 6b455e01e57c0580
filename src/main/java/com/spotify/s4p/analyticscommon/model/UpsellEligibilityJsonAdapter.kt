/*
 * Maps UpsellEligibility to and from a JSON object with one boolean key, "isEligible", read
 * through Moshi's primitive boolean adapter. Any other keys in the input are skipped together with
 * their values, so extra fields do not stop parsing. The flag must be present and non-null, or
 * reading fails.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpsellEligibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpsellEligibility>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEligible")

    private val isEligibleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEligible")

    override fun fromJson(reader: JsonReader): UpsellEligibility {
        // Boxed so that an unset flag can be told apart from false until the object is closed.
        var isEligible: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isEligible = isEligibleAdapter.fromJson(reader) ?: throw unexpectedNull("isEligible", "isEligible", reader)
            }
        }

        reader.endObject()
        // For {} the loop never assigns, so missingProperty is thrown instead of the flag
        // defaulting to false.
        return UpsellEligibility(
            isEligible = isEligible ?: throw missingProperty("isEligible", "isEligible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, upsellEligibility: UpsellEligibility?) {
        if (upsellEligibility == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isEligible")
        isEligibleAdapter.toJson(writer, upsellEligibility.isEligible)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(UpsellEligibility)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpsellEligibility").append(')')
    }
}
