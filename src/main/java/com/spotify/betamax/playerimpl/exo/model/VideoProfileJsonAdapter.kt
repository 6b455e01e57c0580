package com.spotify.betamax.playerimpl.exo.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Reads and writes [VideoProfile] as a JSON object.
 */
public class VideoProfileJsonAdapter(moshi: ra9) : yt7<VideoProfile>() {
    /**
     * The order of these names fixes the branch numbers in fromJson: "id" is 0 and
     * "encryption_indices" is 9, so adding or reordering a name means renumbering the branches to
     * match.
     */
    public val options: xv7.a = xv7.a.a(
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
    public val longAdapter: yt7<Long> = moshi.f(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )
    /**
     * Shared by bitrate, resolution, width, height and max_bitrate.
     */
    public val intAdapter: yt7<Int> = moshi.f(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "bitrate"
    )
    /**
     * Shared by codec, mime_type and file_type.
     */
    public val stringAdapter: yt7<String> = moshi.f(
        String::class.java,
        emptySet(),
        "codec"
    )
    /**
     * The element type is the boxed Int, so the list type allows null entries.
     */
    public val encryptionIndicesAdapter: yt7<List<Int?>> = moshi.f(
        lee.j(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "encryptionIndices"
    )

    /**
     * Every field except encryption_indices is required. A null value throws while reading, and a
     * missing key throws after the object ends. A repeated key keeps its last value.
     */
    override fun fromJson(reader: xv7): VideoProfile {
        // A null local means the key has not been read yet.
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
        reader.i()
        while (reader.C()) {
            when (reader.v0(options)) {
                -1 -> {
                    reader.z0()
                    reader.A0()
                }

                0 -> {
                    // A JSON null throws at once and names both the property and its JSON key,
                    // which differ only for snake_case keys such as mime_type.
                    id = longAdapter.fromJson(reader)
                        ?: throw zne.w("id",
                            "id",
                            reader)
                }

                1 -> {
                    bitrate = intAdapter.fromJson(reader)
                        ?: throw zne.w("bitrate",
                            "bitrate",
                            reader)
                }

                2 -> {
                    codec = stringAdapter.fromJson(reader)
                        ?: throw zne.w("codec",
                            "codec",
                            reader)
                }

                3 -> {
                    resolution = intAdapter.fromJson(reader)
                        ?: throw zne.w("resolution",
                            "resolution",
                            reader)
                }

                4 -> {
                    width = intAdapter.fromJson(reader)
                        ?: throw zne.w("width",
                            "width",
                            reader)
                }

                5 -> {
                    height = intAdapter.fromJson(reader)
                        ?: throw zne.w("height",
                            "height",
                            reader)
                }

                6 -> {
                    mimeType = stringAdapter.fromJson(reader)
                        ?: throw zne.w("mimeType",
                            "mime_type",
                            reader)
                }

                7 -> {
                    fileType = stringAdapter.fromJson(reader)
                        ?: throw zne.w("fileType",
                            "file_type",
                            reader)
                }

                8 -> {
                    maxBitrate = intAdapter.fromJson(reader)
                        ?: throw zne.w("maxBitrate",
                            "max_bitrate",
                            reader)
                }

                // Unlike the other fields, a null here is stored as is and leaves the property
                // null.
                9 -> encryptionIndices = encryptionIndicesAdapter.fromJson(reader)
            }
        }
        reader.s()
        // Checks run in declaration order, so when several keys are missing only the first,
        // starting with id, is reported.
        return VideoProfile(
            id = id ?: throw zne.o("id", "id", reader),
            bitrate = bitrate ?: throw zne.o("bitrate",
                "bitrate",
                reader),
            codec = codec ?: throw zne.o("codec", "codec", reader),
            resolution = resolution ?: throw zne.o("resolution",
                "resolution",
                reader),
            width = width ?: throw zne.o("width", "width", reader),
            height = height ?: throw zne.o("height", "height", reader),
            mimeType = mimeType ?: throw zne.o("mimeType",
                "mime_type",
                reader),
            fileType = fileType ?: throw zne.o("fileType",
                "file_type",
                reader),
            maxBitrate = maxBitrate ?: throw zne.o("maxBitrate",
                "max_bitrate",
                reader),
            encryptionIndices = encryptionIndices,
        )
    }

    override fun toJson(writer: nw7, videoProfile: VideoProfile?) {
        if (videoProfile == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in a fixed order. The encryption_indices name is always emitted,
            // even when the list is null.
            writer.m()
            writer.d0("id")
            longAdapter.toJson(writer, videoProfile.id)
            writer.d0("bitrate")
            intAdapter.toJson(writer, videoProfile.bitrate)
            writer.d0("codec")
            stringAdapter.toJson(writer, videoProfile.codec)
            writer.d0("resolution")
            intAdapter.toJson(writer, videoProfile.resolution)
            writer.d0("width")
            intAdapter.toJson(writer, videoProfile.width)
            writer.d0("height")
            intAdapter.toJson(writer, videoProfile.height)
            writer.d0("mime_type")
            stringAdapter.toJson(writer, videoProfile.mimeType)
            writer.d0("file_type")
            stringAdapter.toJson(writer, videoProfile.fileType)
            writer.d0("max_bitrate")
            intAdapter.toJson(writer, videoProfile.maxBitrate)
            writer.d0("encryption_indices")
            encryptionIndicesAdapter.toJson(writer, videoProfile.encryptionIndices)
            writer.C()
        }
    }

    /**
     * A capacity of 34 fits "GeneratedJsonAdapter(VideoProfile)" exactly: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VideoProfile").append(")")
    }
}
