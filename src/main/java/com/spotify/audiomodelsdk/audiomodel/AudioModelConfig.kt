/*
 * Maps a JSON model description onto nullable properties, ignoring unknown keys, and unpacks files
 * embedded in it. getFileContents finds a stored text by name, then streams it through Base64
 * decoding and zlib inflation into a byte array, so a file is decoded only when asked for.
 */
package com.spotify.audiomodelsdk.audiomodel

import android.util.Base64
import android.util.Base64InputStream
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.InflaterInputStream
import kotlin.math.max

/**
 * Class to store AudioModelConfig information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AudioModelConfig @JsonCreator constructor(
    @JsonProperty("spec_version") var specVersion: String? = null,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("version") var version: String? = null,
    @JsonProperty("model_type") var modelType: String? = null,
    @JsonProperty("stages") var stages: List<Map<String, String?>?>? = null,
    @JsonProperty("zlib_compressed_files") var zlibCompressedFiles: Map<String, String?>? = null
) {
    fun getFileContents(filename: String): ByteArray? {
        // A missing map or key returns null, but a key mapped to null throws at the !! below.
        if (zlibCompressedFiles?.containsKey(filename) != true) return null
        val fileContentsDataB64zlib = zlibCompressedFiles?.get(filename)!!
        val fileContentsDataB64zlibBytes = fileContentsDataB64zlib.toByteArray(charset = Charsets.UTF_8)

        // Stored contents are zlib-compressed, then Base64-encoded
        val b64DecodeStream = Base64InputStream(ByteArrayInputStream(fileContentsDataB64zlibBytes), Base64.DEFAULT)
        val decompressedStream = InflaterInputStream(b64DecodeStream)
        // InflaterInputStream.available() reports at most 1, so the starting capacity is max(8192,
        // 1) = 8192, and the buffer grows as needed.
        val outStream = ByteArrayOutputStream(max(8192, decompressedStream.available()))
        // Closing the inflater also closes the streams it wraps; corrupt Base64 or zlib data
        // surfaces here as an IOException.
        decompressedStream.use { it.copyTo(outStream, 8192) }
        return outStream.toByteArray()
    }
}
