package com.spotify.s4p.episodeuploadapi.impl

import app.core.EmptySet
import app.core.JsonAdapter
import app.core.JsonReader2
import app.core.JsonWriter
import app.core.Moshi
import app.core.Util

class GetSignedUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSignedUploadResponse>() {
    /**
     * Key order here fixes the indices matched in fromJson: filename is 0 and requestUuid is 3.
     * Reordering this list without the branches would put values into the wrong fields.
     */
    private val options =
        JsonReader2.Options.a(
            "filename",
            "fileKey",
            "signedUrl",
            "requestUuid",
        )
    private val stringAdapter = moshi.f(String::class.java, EmptySet.a, "filename")

    override fun fromJson(reader: JsonReader2): GetSignedUploadResponse {
        reader.i()
        var filename: String? = null
        var fileKey: String? = null
        var signedUrl: String? = null
        var requestUuid: String? = null
        while (reader.C()) {
            when (reader.v0(options)) {
                // An explicit JSON null throws at once. If a key repeats, the last value wins.
                0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.w("filename", "filename", reader)
                1 -> fileKey = stringAdapter.fromJson(reader) ?: throw Util.w("fileKey", "fileKey", reader)
                2 -> signedUrl = stringAdapter.fromJson(reader) ?: throw Util.w("signedUrl", "signedUrl", reader)
                3 -> requestUuid = stringAdapter.fromJson(reader) ?: throw Util.w("requestUuid", "requestUuid", reader)
                -1 -> {
                    // Keys not in options give -1. No field is set and parsing goes on, so extra
                    // server fields do not fail the parse.
                    reader.z0()
                    reader.A0()
                    continue
                }
            }
        }
        reader.s()
        // A key never seen leaves its field null and throws here, so all four keys are required.
        return GetSignedUploadResponse(
            filename = filename ?: throw Util.o("filename", "filename", reader),
            fileKey = fileKey ?: throw Util.o("fileKey", "fileKey", reader),
            signedUrl = signedUrl ?: throw Util.o("signedUrl", "signedUrl", reader),
            requestUuid = requestUuid ?: throw Util.o("requestUuid", "requestUuid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSignedUploadResponse?) {
        if (value_ == null) {
            // Null is rejected rather than written. A caller that needs null must wrap the
            // adapter, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.d0("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.d0("fileKey")
        stringAdapter.toJson(writer, value_.fileKey)
        writer.d0("signedUrl")
        stringAdapter.toJson(writer, value_.signedUrl)
        writer.d0("requestUuid")
        stringAdapter.toJson(writer, value_.requestUuid)
        writer.C()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetSignedUploadResponse)"
}
