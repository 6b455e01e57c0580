/*
 * Converts LatestEpisode.LatestEpisodeData to and from a JSON object with seven keys, using
 * delegate adapters taken from the Moshi instance. fromJson stores each known key in a local and
 * skips unknown keys. It rejects an explicit null for a required field at once, and a missing
 * required field only after the object closes. A bit mask records whether thumbnail_url was seen,
 * and that choice picks the direct constructor or a cached, reflectively found default-argument
 * one.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestEpisode_LatestEpisodeDataJsonAdapter(moshi: Moshi) : JsonAdapter<LatestEpisode.LatestEpisodeData>() {
    /**
     * Positions in this table are the indices selectName returns and the when in fromJson branches
     * on, so the order must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publishDate", "value", "title", "cover_art_url", "thumbnail_url", "episode_uri", "background_color")

    private val publishDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "publishDate")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared with thumbnail_url, just as titleAdapter is shared with episode_uri: one adapter per
     * distinct type and nullability.
     */
    private val coverArtUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coverArtUrl")

    private val extractColorAdapter: JsonAdapter<ExtractColor?> = moshi.adapter(ExtractColor::class.java, emptySet(), "extractColor")

    /**
     * Set on the first reflective construction; volatile so other threads see it, and a race only
     * repeats the lookup of the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<LatestEpisode.LatestEpisodeData>? = null

    override fun fromJson(reader: JsonReader): LatestEpisode.LatestEpisodeData {
        reader.beginObject()
        var publishDate: Long? = null
        var value: Int? = null
        var title: String? = null
        var coverArtUrl: String? = null
        var thumbnailUrl: String? = null
        var episodeUri: String? = null
        var extractColor: ExtractColor? = null
        // All bits start set; the shown code clears only bit 4, when thumbnail_url is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    publishDate = publishDateAdapter.fromJson(reader)
                    // A present but null value fails here, while an absent key fails later through
                    // missingProperty; a repeated key simply overwrites the earlier value.
                    if (publishDate == null) {
                        throw Util.unexpectedNull("publishDate", "publishDate", reader)
                    }
                }
                1 -> {
                    value = valueAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> coverArtUrl = coverArtUrlAdapter.fromJson(reader)
                4 -> {
                    // The bit is cleared even when the value read is null, since the mask tracks
                    // presence, not non-nullness.
                    thumbnailUrl = coverArtUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    episodeUri = titleAdapter.fromJson(reader)
                    if (episodeUri == null) {
                        throw Util.unexpectedNull("episodeUri", "episode_uri", reader)
                    }
                }
                6 -> extractColor = extractColorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Cleared bits in mask0 mark defaulted properties that were present in the JSON.
        return if (mask0 == 0xffffffef.toInt()) {
            // Example: reading thumbnail_url turns -1 (0xffffffff) into 0xffffffef, so this plain
            // constructor call runs.
            LatestEpisode.LatestEpisodeData(
                publishDate = publishDate ?: throw Util.missingProperty("publishDate", "publishDate", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                coverArtUrl = coverArtUrl,
                thumbnailUrl = thumbnailUrl,
                episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
                extractColor = extractColor
            )
        } else {
            // Reached when thumbnail_url was absent: mask0 stays -1, and the set bit 4 tells the
            // synthetic constructor to apply the declared default instead of the null passed in.
            val localConstructor: Constructor<LatestEpisode.LatestEpisodeData>? = this.cachedConstructor
            val constructor = localConstructor ?: LatestEpisode.LatestEpisodeData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java,
                ExtractColor::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // Arguments follow the declared parameter order, then the mask and a null marker that
            // only selects the synthetic overload.
            constructor.newInstance(
                publishDate ?: throw Util.missingProperty("publishDate", "publishDate", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                coverArtUrl,
                thumbnailUrl,
                episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
                extractColor,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, latestEpisodeData: LatestEpisode.LatestEpisodeData?) {
        // Null is rejected instead of written; callers that need null output wrap this adapter
        // with nullSafe().
        if (latestEpisodeData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publishDate")
        publishDateAdapter.toJson(writer, latestEpisodeData.publishDate)
        writer.name("value")
        valueAdapter.toJson(writer, latestEpisodeData.value)
        writer.name("title")
        titleAdapter.toJson(writer, latestEpisodeData.title)
        writer.name("cover_art_url")
        coverArtUrlAdapter.toJson(writer, latestEpisodeData.coverArtUrl)
        writer.name("thumbnail_url")
        coverArtUrlAdapter.toJson(writer, latestEpisodeData.thumbnailUrl)
        writer.name("episode_uri")
        titleAdapter.toJson(writer, latestEpisodeData.episodeUri)
        writer.name("background_color")
        extractColorAdapter.toJson(writer, latestEpisodeData.extractColor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LatestEpisode.LatestEpisodeData)"
    }
}
