/*
 * Maps JSON objects such as {"e_tag":"abc","part_number":3} to UploadPart("abc", 3) and back.
 * fromJson reads names through the options table and sends e_tag to a string adapter and
 * part_number to an int adapter. It fails if either value is null or absent. toJson writes both
 * keys, e_tag first.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadPartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadPart>() {
    private val options =
        JsonReader.Options.of(
            "e_tag",
            "part_number",
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eTag")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "partNumber")

    override fun fromJson(reader: JsonReader): UploadPart {
        reader.beginObject()
        var eTag: String? = null
        var partNumber: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTag", "e_tag", reader)
                // The Kotlin name partNumber and the JSON name part_number are both passed, so an
                // error message can name either one.
                1 -> partNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partNumber", "part_number", reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key, for instance a size field, is skipped with its value, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return UploadPart(
            eTag = eTag ?: throw Util.missingProperty("eTag", "e_tag", reader),
            partNumber = partNumber ?: throw Util.missingProperty("partNumber", "part_number", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadPart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("e_tag")
        stringAdapter.toJson(writer, value_.eTag)
        writer.name("part_number")
        intAdapter.toJson(writer, value_.partNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadPart)"
}
