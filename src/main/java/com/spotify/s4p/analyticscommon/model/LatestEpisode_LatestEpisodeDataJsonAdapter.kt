/*
 * Converts LatestEpisode.LatestEpisodeData to and from a flat JSON object with seven keys, some in
 * camelCase and some in snake_case. fromJson accepts the keys in any order and shares one adapter
 * per value type. It requires publishDate, value, title and episode_uri to be present and
 * non-null, while the other three keys may be absent or null. Only thumbnail_url is tracked in
 * mask0: when it was read, the primary constructor is called; otherwise a reflected
 * default-argument constructor, cached in cachedConstructor, is used. toJson always writes all
 * seven keys in the order of options.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import app.core.Strings2

/**
 * Maps snake_case keys such as "cover_art_url" to camelCase properties. The key "background_color"
 * fills backgroundColor.
 */
class LatestEpisode_LatestEpisodeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestEpisode.LatestEpisodeData>() {
    /**
     * selectName returns indices into this list, so its order must match branches 0 to 6 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("publishDate", "value", "title", "cover_art_url", "thumbnail_url", "episode_uri",
        "background_color")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet<Annotation>(),
        "publishDate")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "value")
    
    /**
     * Shared by title and episode_uri, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")
    
    /**
     * Serves both cover_art_url and thumbnail_url, each of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "coverArtUrl")
    
    private val nullableExtractColorAdapter: JsonAdapter<ExtractColor?> =
        moshi.adapter(ExtractColor::class.java, emptySet<Annotation>(), "backgroundColor")
    
    @Volatile
    private var cachedConstructor: Constructor<LatestEpisode.LatestEpisodeData>? = null
    
    override fun fromJson(reader: JsonReader): LatestEpisode.LatestEpisodeData {
        // Each field starts null so that a key never seen can be told apart from one that was
        // read; the required fields are checked after the loop.
        var publishDate: Long? = null
        var value_: Int? = null
        var title: String? = null
        var coverArtUrl: String? = null
        var thumbnailUrl: String? = null
        var episodeUri: String? = null
        var backgroundColor: ExtractColor? = null
        reader.beginObject()
        // All bits set at the start; a cleared bit marks a parameter with a default whose key was
        // read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null on a required key throws unexpectedNull at once, naming
                // both the property and the JSON key.
                0 -> publishDate = longAdapter.fromJson(reader) as Long?
                    ?: throw Util.unexpectedNull("publishDate", "publishDate", reader)
                1 -> value_ = intAdapter.fromJson(reader) as Int?
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> title = stringAdapter.fromJson(reader) as String?
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // coverArtUrl accepts null and, unlike thumbnail_url, clears no bit in mask0.
                3 -> coverArtUrl = nullableStringAdapter.fromJson(reader) as String?
                4 -> {
                    // Clears bit 16, which belongs to the fifth parameter. For example, a body
                    // containing thumbnail_url turns mask0 from -1 into -1 and 16.inv(), which is
                    // -17.
                    thumbnailUrl = nullableStringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 16.inv()
                }
                5 -> episodeUri = stringAdapter.fromJson(reader) as String?
                    ?: throw Util.unexpectedNull("episodeUri", "episode_uri", reader)
                // Like coverArtUrl, background_color may be null and clears no mask bit.
                6 -> {
                    backgroundColor = nullableExtractColorAdapter.fromJson(reader) as ExtractColor?
                }
            }
        }
        reader.endObject()
        // Every property that has a default was read, so the primary constructor is enough.
        if (mask0 == -17) {
            return LatestEpisode.LatestEpisodeData(
                publishDate = publishDate ?: throw Util.missingProperty("publishDate",
                    "publishDate", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                coverArtUrl = coverArtUrl,
                thumbnailUrl = thumbnailUrl,
                episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri",
                    "episode_uri", reader),
                backgroundColor = backgroundColor
            )
        }
        // Reached only when thumbnail_url was absent. Since 16 is the only bit ever cleared, mask0
        // is -1 here, so the synthetic constructor applies the declared default of each parameter
        // that has one. Missing required keys still throw missingProperty before the call.
        val localConstructor: Constructor<LatestEpisode.LatestEpisodeData> = cachedConstructor
            ?: LatestEpisode.LatestEpisodeData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, ExtractColor::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(
            publishDate ?: throw Util.missingProperty("publishDate", "publishDate", reader),
            value_ ?: throw Util.missingProperty("value__", "value", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            coverArtUrl,
            thumbnailUrl,
            episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
            backgroundColor,
            mask0,
            null
        )
    }
    
    /**
     * Writes every key even when its value is null, so whether null entries appear in the output
     * depends on the nullable adapters and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: LatestEpisode.LatestEpisodeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publishDate")
        this.longAdapter.toJson(writer, value_.publishDate)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("cover_art_url")
        this.nullableStringAdapter.toJson(writer, value_.coverArtUrl)
        writer.name("thumbnail_url")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("episode_uri")
        this.stringAdapter.toJson(writer, value_.episodeUri)
        writer.name("background_color")
        this.nullableExtractColorAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
    
    override fun toString(): String = Strings2.build(53, "GeneratedJsonAdapter(LatestEpisode.LatestEpisodeData)")
}
