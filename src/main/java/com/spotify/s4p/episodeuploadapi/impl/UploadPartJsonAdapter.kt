package com.spotify.s4p.episodeuploadapi.impl

import app.core.EmptySet
import app.core.JsonAdapter
import app.core.JsonReader2
import app.core.JsonWriter
import app.core.Moshi
import app.core.Util

class UploadPartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadPart>() {
    /**
     * Index 0 is e_tag and 1 is part_number. The when branches in fromJson depend on this order.
     */
    private val options =
        JsonReader2.Options.a(
            "e_tag",
            "part_number",
        )
    private val stringAdapter = moshi.f(String::class.java, EmptySet.a, "eTag")
    /**
     * Int is looked up as the primitive type. partNumber is held as Int? only until the object
     * ends.
     */
    private val intAdapter = moshi.f(Int::class.javaPrimitiveType!!, EmptySet.a, "partNumber")

    override fun fromJson(reader: JsonReader2): UploadPart {
        reader.i()
        var eTag: String? = null
        var partNumber: Int? = null
        while (reader.C()) {
            when (reader.v0(options)) {
                0 -> eTag = stringAdapter.fromJson(reader) ?: throw Util.w("eTag", "e_tag", reader)
                // Errors name both the property and its JSON key, for example partNumber and
                // part_number.
                1 -> partNumber = intAdapter.fromJson(reader) ?: throw Util.w("partNumber", "part_number", reader)
                -1 -> {
                    reader.z0()
                    reader.A0()
                    continue
                }
            }
        }
        reader.s()
        // If either key is missing, this throws instead of using a default.
        return UploadPart(
            eTag = eTag ?: throw Util.o("eTag", "e_tag", reader),
            partNumber = partNumber ?: throw Util.o("partNumber", "part_number", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadPart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("e_tag")
        stringAdapter.toJson(writer, value_.eTag)
        writer.d0("part_number")
        intAdapter.toJson(writer, value_.partNumber)
        writer.C()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadPart)"
}
