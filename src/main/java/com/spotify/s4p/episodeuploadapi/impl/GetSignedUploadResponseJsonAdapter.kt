/*
 * Converts between JSON objects with the keys filename, fileKey, signedUrl and requestUuid and a
 * GetSignedUploadResponse whose four properties are all strings. fromJson walks the object once
 * and keeps each recognised value in a nullable local. It builds the response only after the
 * object is closed. toJson writes the same four keys back in a fixed order. One string adapter,
 * fetched from the Moshi instance at construction, reads and writes every field.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSignedUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSignedUploadResponse>() {
    /**
     * The index of each name here is the case number selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options =
        JsonReader.Options.of(
            "filename",
            "fileKey",
            "signedUrl",
            "requestUuid",
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filename")

    override fun fromJson(reader: JsonReader): GetSignedUploadResponse {
        reader.beginObject()
        var filename: String? = null
        var fileKey: String? = null
        var signedUrl: String? = null
        var requestUuid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while an absent key is caught later by
                // missingProperty; a repeated key simply overwrites the earlier value.
                0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                1 -> fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileKey", "fileKey", reader)
                2 -> signedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signedUrl", "signedUrl", reader)
                3 -> requestUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestUuid", "requestUuid", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return GetSignedUploadResponse(
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
            fileKey = fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
            signedUrl = signedUrl ?: throw Util.missingProperty("signedUrl", "signedUrl", reader),
            requestUuid = requestUuid ?: throw Util.missingProperty("requestUuid", "requestUuid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSignedUploadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("fileKey")
        stringAdapter.toJson(writer, value_.fileKey)
        writer.name("signedUrl")
        stringAdapter.toJson(writer, value_.signedUrl)
        writer.name("requestUuid")
        stringAdapter.toJson(writer, value_.requestUuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetSignedUploadResponse)"
}
