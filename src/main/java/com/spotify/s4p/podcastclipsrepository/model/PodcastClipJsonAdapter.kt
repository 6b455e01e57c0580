/*
 * Converts PodcastClip to and from JSON. fromJson reads six keys in any order, requires all but
 * episode, and tracks in a mask whether episode appeared; if it did, the primary constructor is
 * called directly, otherwise the synthetic default-arguments constructor is looked up, cached and
 * invoked with the mask. toJson writes the six keys in declaration order. One Double adapter
 * serves duration and publishedDate, and one String adapter serves thumbnail and clipUri.
 */
package com.spotify.s4p.podcastclipsrepository.model

import app.core.ItemStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PodcastClipJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastClip>() {
    /**
     * Holds the reflected synthetic constructor after first use, so the lookup normally happens
     * once per adapter instance; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastClip>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("duration", "publishedDate",
    "status", "thumbnail", "episode", "clipUri")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
    emptySet(), "duration")

    private val statusAdapter: JsonAdapter<ItemStatus> = moshi.adapter(ItemStatus::class.java,
    emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "thumbnail")

    private val episodeAdapter: JsonAdapter<EpisodeMetadata?> = moshi.adapter(EpisodeMetadata::class.java,
    emptySet(), "episode")

    override fun toString(): String = Strings2.build(33, "GeneratedJsonAdapter(PodcastClip)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PodcastClip {
        reader.beginObject()
        // All bits start set; only episode, at parameter index 4, can clear one (bit 0x10), so the
        // mask ends as either -1 or -17.
        var mask = -1
        var duration: Double? = null
        var publishedDate: Double? = null
        var status: ItemStatus? = null
        var thumbnail: String? = null
        var episode: EpisodeMetadata? = null
        var clipUri: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key overwrites its earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw unexpectedNull on an explicit JSON null, which is distinct
                // from the missingProperty error for an absent key.
                0 -> duration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                "duration", reader)
                1 -> publishedDate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedDate",
                "publishedDate", reader)
                2 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
                3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                "thumbnail", reader)
                // A present-but-null episode still clears the bit, so the direct constructor path
                // runs with episode set to null.
                4 -> {
                    episode = episodeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> clipUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clipUri",
                "clipUri", reader)
            }
        }
        reader.endObject()
        // -17 means the episode key appeared; a clip object without it leaves the mask at -1, and
        // the reflective path below builds the clip.
        if (mask == -17) {
            return PodcastClip(
                    duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                    publishedDate = publishedDate ?: throw Util.missingProperty("publishedDate", "publishedDate",
                            reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                    episode = episode,
                    clipUri = clipUri ?: throw Util.missingProperty("clipUri", "clipUri", reader))
        }
        // The episode was absent: the synthetic constructor applies its default by mask.
        val localConstructor: Constructor<PodcastClip> = constructorRef
                ?: PodcastClip::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, ItemStatus::class.java, String::class.java,
                        EpisodeMetadata::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments go in constructor order: the six fields, then the mask, whose still-set bit
        // 0x10 selects episode's default, then a null marker; a missing required field throws
        // missingProperty before the call.
        return localConstructor.newInstance(
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                publishedDate ?: throw Util.missingProperty("publishedDate", "publishedDate", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                episode,
                clipUri ?: throw Util.missingProperty("clipUri", "clipUri", reader),
                mask,
                null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PodcastClip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)
        writer.name("publishedDate")
        doubleAdapter.toJson(writer, value.publishedDate)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        // episode may be null and is handed to its adapter as is.
        writer.name("episode")
        episodeAdapter.toJson(writer, value.episode)
        writer.name("clipUri")
        stringAdapter.toJson(writer, value.clipUri)
        writer.endObject()
    }
}
