/*
 * Reads and writes UpdateRequest as a JSON object with one "description" key. Because the property
 * is non-null and has no default, fromJson needs no bit mask or reflection. It fails on a null
 * value or a missing key, and otherwise calls the constructor directly.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRequest>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("description")

    /**
     * Although typed non-null, this adapter can still return null for a JSON null, hence the elvis
     * check where it is read.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * 21 + 13 + 1 characters give the capacity of 35.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateRequest {
        // Stays nullable until the end so that a missing key can be detected and reported.
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null raises unexpectedNull at once, while an absent key reaches
                    // missingProperty only after the loop ends.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} ends with description still null and throws missingProperty.
        return UpdateRequest(
            description = description ?: throw Util.missingProperty("description", "description",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
