/*
 * Converts ClipDetailResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads fields into locals and clears one mask bit per defaulted field it sees. It then builds the
 * object through the primary constructor if every defaulted field arrived, or else through
 * Kotlin's synthetic defaults constructor, cached in constructorRef. toJson writes all seven
 * properties with the same per-type adapters.
 */
package com.spotify.s4p.podcastclipsrepository.model

import app.core.ClipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter for [ClipDetailResponse].
 * Handles field mapping and default values.
 */
class ClipDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipDetailResponse>() {

    @Volatile
    private var constructorRef: Constructor<ClipDetailResponse>? = null

    /**
     * selectName returns an index into this list, or -1 for unknown names, so this order must
     * match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "clipUri", "videoThumbnailUrl", "episode", "entityUri",
        "status", "publishedDate", "durationMs"
    )

    /**
     * Shared by clipUri, videoThumbnailUrl and entityUri; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clipUri")
    private val episodeMetadataAdapter: JsonAdapter<EpisodeMetadata?> =
        moshi.adapter(EpisodeMetadata::class.java, emptySet(), "episode")
    private val clipStatusAdapter: JsonAdapter<ClipStatus> = moshi.adapter(ClipStatus::class.java, emptySet(), "status")
    /**
     * javaObjectType asks for the boxed Double adapter, which Moshi makes null-safe, so a JSON
     * null gives null for publishedDate or durationMs.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "publishedDate")

    override fun fromJson(reader: JsonReader): ClipDetailResponse? {
        var clipUri: String? = null
        var videoThumbnailUrl: String? = null
        var episode: EpisodeMetadata? = null
        var entityUri: String? = null
        var status: ClipStatus? = null
        var publishedDate: Double? = null
        var durationMs: Double? = null
        // Bits cleared here mark defaulted constructor parameters that were present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // clipUri and status have no default, so they clear no mask bit.
                0 -> clipUri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clipUri", "clipUri", reader)
                1 -> {
                    videoThumbnailUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoThumbnailUrl", "videoThumbnailUrl", reader)
                    // Bit index equals constructor parameter position: videoThumbnailUrl is
                    // parameter 1, hence 0x2; entityUri is 3, hence 0x8.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    episode = episodeMetadataAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    entityUri = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityUri", "entityUri", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> status = clipStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> {
                    publishedDate = doubleAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    durationMs = doubleAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all five default bits (0x2|0x4|0x8|0x20|0x40 = 0x6E = 110) from -1 leaves ~110,
        // which is -111.
        if (mask == -111) {
            // Every defaulted parameter was present, so the primary constructor can be used
            return ClipDetailResponse(
                clipUri = clipUri ?: throw Util.missingProperty("clipUri", "clipUri", reader),
                videoThumbnailUrl = videoThumbnailUrl as String,
                episode = episode,
                entityUri = entityUri as String,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                publishedDate = publishedDate,
                durationMs = durationMs
            )
        } else {
            // Kotlin gives this constructor a trailing Int mask and marker, and a set bit means
            // "use the default". Example: JSON with only clipUri and status keeps mask at -1,
            // giving empty strings and nulls.
            val localConstructor = this.constructorRef
                ?: ClipDetailResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    EpisodeMetadata::class.java,
                    String::class.java,
                    ClipStatus::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing clipUri or status throws only here, after the whole object has been read.
            return localConstructor.newInstance(
                clipUri ?: throw Util.missingProperty("clipUri", "clipUri", reader),
                videoThumbnailUrl,
                episode,
                entityUri,
                status ?: throw Util.missingProperty("status", "status", reader),
                publishedDate,
                durationMs,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClipDetailResponse?) {
        // Null must be handled by a nullSafe() wrapper before this point.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Whether null episode or timestamp values are emitted depends on the writer's
        // serializeNulls setting.
        writer.name("clipUri").apply { stringAdapter.toJson(this, value.clipUri) }
        writer.name("videoThumbnailUrl").apply { stringAdapter.toJson(this, value.videoThumbnailUrl) }
        writer.name("episode").apply { episodeMetadataAdapter.toJson(this, value.episode) }
        writer.name("entityUri").apply { stringAdapter.toJson(this, value.entityUri) }
        writer.name("status").apply { clipStatusAdapter.toJson(this, value.status) }
        writer.name("publishedDate").apply { doubleAdapter.toJson(this, value.publishedDate) }
        writer.name("durationMs").apply { doubleAdapter.toJson(this, value.durationMs) }
        writer.endObject()
    }

    /**
     * The label is exactly 40 characters, matching the builder's initial capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(ClipDetailResponse)")
    }
}
