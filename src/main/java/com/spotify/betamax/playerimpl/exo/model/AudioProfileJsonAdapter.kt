/*
 * Moshi adapter that reads and writes AudioProfile. fromJson matches keys through options, reads
 * each value with a typed adapter, and fails at once on an explicit null in a required field. It
 * records in a bit mask whether original_language was present. When it was, the primary
 * constructor is called directly. Otherwise a constructor that applies the default is looked up by
 * reflection once and cached in constructorRef. toJson always writes all nine keys in a fixed
 * order.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AudioProfileJsonAdapter(moshi: Moshi) : JsonAdapter<AudioProfile>() {
    @Volatile
    private var constructorRef: Constructor<AudioProfile>? = null
    /**
     * Key order fixes the index that selectName returns, so it must match the 0 to 8 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "bitrate",
        "codec",
        "mime_type",
        "file_type",
        "max_bitrate",
        "encryption_indices",
        "language",
        "original_language"
    )
    /**
     * Adapters are shared by fields of the same type: intAdapter serves bitrate and max_bitrate,
     * and stringAdapter serves codec, mime_type and file_type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "bitrate"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "codec"
    )
    /**
     * The element type is the boxed Integer class because a generic list can't hold primitive
     * ints.
     */
    private val listOfIntegerAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "encryptionIndices"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "language"
    )
    /**
     * Boxed Boolean type, so a JSON null can be held in the nullable originalLanguage.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "originalLanguage"
    )

    public override fun toString(): String {
        val sb = Strings2.build(34, "GeneratedJsonAdapter(AudioProfile)")
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AudioProfile {
        reader.beginObject()
        // All bits start set; bit 8 (value 256) stands for original_language and is cleared once
        // that key is seen, turning -1 into -257.
        var mask = -1
        var id: Long? = null
        var bitrate: Int? = null
        var codec: String? = null
        var mimeType: String? = null
        var fileType: String? = null
        var maxBitrate: Int? = null
        var encryptionIndices: List<Int>? = null
        var language: String? = null
        var originalLanguage: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit JSON null right here, naming the Kotlin
                // property and the JSON key; a key that is missing is caught after the loop
                // instead.
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id",
                            reader
                        )
                    }
                }
                1 -> {
                    bitrate = intAdapter.fromJson(reader)
                    if (bitrate == null) {
                        throw Util.unexpectedNull(
                            "bitrate", "bitrate",
                            reader
                        )
                    }
                }
                2 -> {
                    codec = stringAdapter.fromJson(reader)
                    if (codec == null) {
                        throw Util.unexpectedNull(
                            "codec", "codec",
                            reader
                        )
                    }
                }
                3 -> {
                    mimeType = stringAdapter.fromJson(reader)
                    if (mimeType == null) {
                        throw Util.unexpectedNull(
                            "mimeType", "mime_type",
                            reader
                        )
                    }
                }
                4 -> {
                    fileType = stringAdapter.fromJson(reader)
                    if (fileType == null) {
                        throw Util.unexpectedNull(
                            "fileType", "file_type",
                            reader
                        )
                    }
                }
                5 -> {
                    maxBitrate = intAdapter.fromJson(reader)
                    if (maxBitrate == null) {
                        throw Util.unexpectedNull(
                            "maxBitrate", "max_bitrate",
                            reader
                        )
                    }
                }
                // Nullable fields: an explicit null and a missing key both end up as null.
                6 -> encryptionIndices = listOfIntegerAdapter.fromJson(reader)
                7 -> language = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the value is null, so "original_language": null
                // gives null rather than the default false.
                8 -> {
                    originalLanguage = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef: Constructor<AudioProfile>
        val result: AudioProfile
        // -257 means original_language was present, so the primary constructor gets every value
        // directly; each required field that was never seen raises missingProperty.
        if (mask == -257) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (bitrate == null) {
                throw Util.missingProperty("bitrate", "bitrate", reader)
            }
            if (codec == null) throw Util.missingProperty("codec", "codec", reader)
            if (mimeType == null) {
                throw Util.missingProperty("mimeType", "mime_type", reader)
            }
            if (fileType == null) {
                throw Util.missingProperty("fileType", "file_type", reader)
            }
            if (maxBitrate == null) {
                throw Util.missingProperty("maxBitrate", "max_bitrate", reader)
            }
            result = AudioProfile(id, bitrate, codec, mimeType, fileType, maxBitrate,
	            encryptionIndices, language, originalLanguage)
        } else {
            // original_language was missing: this constructor takes the nine values plus the mask
            // and a marker, and uses the default false for each parameter whose mask bit is still
            // set.
            localConstructorRef = constructorRef
                ?: AudioProfile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
	                Int::class.javaPrimitiveType, String::class.java, String::class.java,
	                String::class.java, Int::class.javaPrimitiveType, List::class.java,
	                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
	                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Same required-field checks and order as the direct path, so a missing id is reported
            // before a missing bitrate.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (bitrate == null) {
                throw Util.missingProperty(
                    "bitrate", "bitrate",
                    reader
                )
            } else if (codec == null) {
                throw Util.missingProperty(
                    "codec", "codec",
                    reader
                )
            } else if (mimeType == null) {
                throw Util.missingProperty(
                    "mimeType", "mime_type",
                    reader
                )
            } else if (fileType == null) {
                throw Util.missingProperty(
                    "fileType", "file_type",
                    reader
                )
            } else if (maxBitrate == null) {
                throw Util.missingProperty(
                    "maxBitrate",
                    "max_bitrate", reader
                )
            } else {
                // originalLanguage is null here but is ignored, because its mask bit tells the
                // constructor to use the default.
                result = localConstructorRef.newInstance(id, bitrate, codec, mimeType, fileType,
                    maxBitrate, encryptionIndices, language, originalLanguage, mask, null)
            }
        }
        return result
    }

    /**
     * A null profile is refused instead of being written as JSON null; nullable fields are still
     * written under their keys through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, audioProfile: AudioProfile?) {
        if (audioProfile == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, audioProfile.id)
        writer.name("bitrate")
        intAdapter.toJson(writer, audioProfile.bitrate)
        writer.name("codec")
        stringAdapter.toJson(writer, audioProfile.codec)
        writer.name("mime_type")
        stringAdapter.toJson(writer, audioProfile.mimeType)
        writer.name("file_type")
        stringAdapter.toJson(writer, audioProfile.fileType)
        writer.name("max_bitrate")
        intAdapter.toJson(writer, audioProfile.maxBitrate)
        writer.name("encryption_indices")
        listOfIntegerAdapter.toJson(writer, audioProfile.encryptionIndices)
        writer.name("language")
        nullableStringAdapter.toJson(writer, audioProfile.language)
        writer.name("original_language")
        booleanAdapter.toJson(writer, audioProfile.originalLanguage)
        writer.endObject()
    }
}
