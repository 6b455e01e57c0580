/*
 * Converts VideoProfile values to and from JSON objects using Moshi. fromJson matches each key
 * against the options table and decodes its value with one of four shared delegate adapters. Each
 * value is kept in a nullable local until the object ends, and then the VideoProfile is built; a
 * throw follows if any field except encryption_indices was never seen. toJson writes all ten keys
 * in a fixed order with the same delegates, which are created once in the constructor from the
 * given Moshi.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [VideoProfile] as a JSON object.
 */
public class VideoProfileJsonAdapter(moshi: Moshi) : JsonAdapter<VideoProfile>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering names means renumbering the when branches; keys are the JSON spellings, e.g.
     * mime_type is stored as mimeType.
     */
    public val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "bitrate",
        "codec",
        "resolution",
        "width",
        "height",
        "mime_type",
        "file_type",
        "max_bitrate",
        "encryption_indices"
    )
    /**
     * Primitive long adapter used only for id; the last argument is just the property name
     * reported in errors.
     */
    public val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )
    /**
     * Shared by bitrate, resolution, width, height and max_bitrate; the "bitrate" label passed
     * here does not restrict it to that field.
     */
    public val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "bitrate"
    )
    /**
     * Shared by codec, mime_type and file_type.
     */
    public val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "codec"
    )
    /**
     * Element type is boxed Integer, so list entries may be null; encryption_indices is also the
     * one field allowed to be absent or null as a whole.
     */
    public val encryptionIndicesAdapter: JsonAdapter<List<Int?>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "encryptionIndices"
    )

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value; a missing required
     * key is only detected after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): VideoProfile {
        var id: Long? = null
        var bitrate: Int? = null
        var codec: String? = null
        var resolution: Int? = null
        var width: Int? = null
        var height: Int? = null
        var mimeType: String? = null
        var fileType: String? = null
        var maxBitrate: Int? = null
        var encryptionIndices: List<Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the options index of a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra fields in the
                    // JSON do not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field throws at once, whereas an absent
                    // key is reported only after endObject.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id",
                            "id",
                            reader)
                }

                1 -> {
                    bitrate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bitrate",
                            "bitrate",
                            reader)
                }

                2 -> {
                    codec = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("codec",
                            "codec",
                            reader)
                }

                3 -> {
                    resolution = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resolution",
                            "resolution",
                            reader)
                }

                4 -> {
                    width = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("width",
                            "width",
                            reader)
                }

                5 -> {
                    height = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height",
                            "height",
                            reader)
                }

                6 -> {
                    mimeType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mimeType",
                            "mime_type",
                            reader)
                }

                7 -> {
                    fileType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fileType",
                            "file_type",
                            reader)
                }

                8 -> {
                    maxBitrate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxBitrate",
                            "max_bitrate",
                            reader)
                }

                // No null check, so a null or absent list leaves encryptionIndices null.
                9 -> encryptionIndices = encryptionIndicesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required local still null here means its key never appeared; e.g. an object holding
        // only id and codec throws for bitrate, the first missing field checked.
        return VideoProfile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            bitrate = bitrate ?: throw Util.missingProperty("bitrate",
                "bitrate",
                reader),
            codec = codec ?: throw Util.missingProperty("codec", "codec", reader),
            resolution = resolution ?: throw Util.missingProperty("resolution",
                "resolution",
                reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            mimeType = mimeType ?: throw Util.missingProperty("mimeType",
                "mime_type",
                reader),
            fileType = fileType ?: throw Util.missingProperty("fileType",
                "file_type",
                reader),
            maxBitrate = maxBitrate ?: throw Util.missingProperty("maxBitrate",
                "max_bitrate",
                reader),
            encryptionIndices = encryptionIndices,
        )
    }

    /**
     * Rejects null outright instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, videoProfile: VideoProfile?) {
        if (videoProfile == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in the same order as options, and encryption_indices is passed to
            // its delegate even when it is null.
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, videoProfile.id)
            writer.name("bitrate")
            intAdapter.toJson(writer, videoProfile.bitrate)
            writer.name("codec")
            stringAdapter.toJson(writer, videoProfile.codec)
            writer.name("resolution")
            intAdapter.toJson(writer, videoProfile.resolution)
            writer.name("width")
            intAdapter.toJson(writer, videoProfile.width)
            writer.name("height")
            intAdapter.toJson(writer, videoProfile.height)
            writer.name("mime_type")
            stringAdapter.toJson(writer, videoProfile.mimeType)
            writer.name("file_type")
            stringAdapter.toJson(writer, videoProfile.fileType)
            writer.name("max_bitrate")
            intAdapter.toJson(writer, videoProfile.maxBitrate)
            writer.name("encryption_indices")
            encryptionIndicesAdapter.toJson(writer, videoProfile.encryptionIndices)
            writer.endObject()
        }
    }

    /**
     * Capacity 34 equals the final text length: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VideoProfile").append(")")
    }
}
