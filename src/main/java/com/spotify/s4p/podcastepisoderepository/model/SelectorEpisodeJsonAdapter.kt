/*
 * Reads and writes SelectorEpisode as a JSON object with twelve keys. Per-type adapters are
 * resolved once in the constructor and shared among keys of the same type. fromJson accepts keys
 * in any order and checks the eight required values for null both when they are read and after the
 * object ends. The four optional values instead clear bits in a mask. If all optional keys
 * appeared, the primary constructor is called. Otherwise a reflective mask-taking constructor,
 * cached in cachedConstructor, lets the omitted optional properties take their defaults. toJson
 * writes all twelve keys in a fixed order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.EpisodeStatus
import app.core.EpisodeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectorEpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectorEpisode>() {

    /**
     * Order matters: selectName returns the position in this list. Indexes 8 to 11, the optional
     * keys, map to the mask bits 0x100 to 0x800.
     */
    private val options: Options = Options.of(
        "coverArt", "createdDate", "duration", "episodeUri", "status", "title", "episodeType",
        "showUri", "startsCount", "thumbnail", "publishedDate", "commentsCount"
    )

    private val coverArtAdapter: JsonAdapter<CoverArtResponse> = moshi.adapter(
        CoverArtResponse::class.java,
        emptySet(), "coverArt"
    )
    /**
     * Primitive double adapter, shared by createdDate and duration.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "createdDate"
    )
    /**
     * Shared by episodeUri, title and showUri.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "episodeUri"
    )
    private val featuredEpisodeStatusAdapter: JsonAdapter<EpisodeStatus> = moshi.adapter(
        EpisodeStatus::class.java,
        emptySet(), "status"
    )
    private val episodeTypeAdapter: JsonAdapter<EpisodeType> = moshi.adapter(
        EpisodeType::class.java,
        emptySet(), "episodeType"
    )
    /**
     * Boxed Double adapter shared by startsCount, publishedDate and commentsCount; its results are
     * stored without a null check.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "startsCount"
    )
    private val thumbnailAdapter: JsonAdapter<ThumbnailResponse> = moshi.adapter(
        ThumbnailResponse::class.java, emptySet(),
        "thumbnail"
    )

    /**
     * Looked up on the first fromJson call where an optional key is missing; it is volatile so
     * other threads see the stored value.
     */
    @Volatile
    private var cachedConstructor: Constructor<SelectorEpisode>? = null

    override fun toString(): String = Strings2.build(37, "GeneratedJsonAdapter(SelectorEpisode)")

    override fun fromJson(reader: JsonReader): SelectorEpisode {
        reader.beginObject()
        // Only bits 8 to 11 are ever cleared, one for each optional key that is read; the bits for
        // required keys stay set.
        var mask0 = -1
        var coverArt: CoverArtResponse? = null
        // Boxed while reading, so that a missing createdDate or duration can be told apart from
        // 0.0.
        var createdDateInternal: Double? = null
        var durationInternal: Double? = null
        var episodeUri: String? = null
        var status: EpisodeStatus? = null
        var title: String? = null
        var episodeType: EpisodeType? = null
        var showUri: String? = null
        var startsCount: Double? = null
        var thumbnail: ThumbnailResponse? = null
        var publishedDate: Double? = null
        var commentsCount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coverArt = coverArtAdapter.fromJson(reader)
                    // Each required key rejects an explicit JSON null as soon as it is read; an
                    // absent key is caught after endObject.
                    if (coverArt == null) {
                        throw Util.unexpectedNull("coverArt", "coverArt", reader)
                    }
                }
                1 -> {
                    createdDateInternal = doubleAdapter.fromJson(reader)
                    if (createdDateInternal == null) {
                        throw Util.unexpectedNull("createdDate", "createdDate", reader)
                    }
                }
                2 -> {
                    durationInternal = doubleAdapter.fromJson(reader)
                    if (durationInternal == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                3 -> {
                    episodeUri = stringAdapter.fromJson(reader)
                    if (episodeUri == null) {
                        throw Util.unexpectedNull("episodeUri", "episodeUri", reader)
                    }
                }
                4 -> {
                    status = featuredEpisodeStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                6 -> {
                    episodeType = episodeTypeAdapter.fromJson(reader)
                    if (episodeType == null) {
                        throw Util.unexpectedNull("episodeType", "episodeType", reader)
                    }
                }
                7 -> {
                    showUri = stringAdapter.fromJson(reader)
                    if (showUri == null) {
                        throw Util.unexpectedNull("showUri", "showUri", reader)
                    }
                }
                8 -> {
                    // Optional values are stored even when null. Clearing the bit tells the
                    // constructor to use this value rather than the default.
                    startsCount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    thumbnail = thumbnailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    publishedDate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    commentsCount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // An unknown key is skipped with its value; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // All input has been consumed at this point. Required keys are only checked after it, so a
        // malformed later key fails before a missing earlier one is reported.
        reader.endObject()
        // Parameters whose bit is still set in mask0 take their default values.
        return if (mask0 == 0xFFFFF0FF.toInt()) {
            // Reached only when all four optional bits are cleared (mask0 is 0xFFFFF0FF). Required
            // values are checked in declaration order, so when several are missing the error names
            // the first, e.g. coverArt before showUri.
            if (coverArt == null) {
                throw Util.missingProperty("coverArt", "coverArt", reader)
            }
            if (createdDateInternal == null) {
                throw Util.missingProperty("createdDate", "createdDate", reader)
            }
            if (durationInternal == null) {
                throw Util.missingProperty("duration", "duration", reader)
            }
            if (episodeUri == null) {
                throw Util.missingProperty("episodeUri", "episodeUri", reader)
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (episodeType == null) {
                throw Util.missingProperty("episodeType", "episodeType", reader)
            }
            if (showUri == null) {
                throw Util.missingProperty("showUri", "showUri", reader)
            }
            // Plain constructor call: every optional value came from the JSON, so no defaults are
            // needed.
            SelectorEpisode(
                coverArt = coverArt,
                createdDate = createdDateInternal,
                duration = durationInternal,
                episodeUri = episodeUri,
                status = status,
                title = title,
                episodeType = episodeType,
                showUri = showUri,
                startsCount = startsCount,
                thumbnail = thumbnail,
                publishedDate = publishedDate,
                commentsCount = commentsCount
            )
        } else {
            // Example: with startsCount and thumbnail present but publishedDate and commentsCount
            // absent, mask0 is 0xFFFFFCFF. This branch then runs with bits 10 and 11 still set for
            // the two defaulted parameters.
            val localConstructor = cachedConstructor
            if (localConstructor == null) {
                // Fourteen types that match the constructor exactly. They are the twelve
                // properties, with primitive double for createdDate and duration and boxed Double
                // for the optional numbers, followed by the int mask and the marker class.
                // newInstance passes null for the marker.
                val args = arrayOfNulls<Class<*>?>(14)
                args[0] = CoverArtResponse::class.java
                args[1] = java.lang.Double.TYPE
                args[2] = java.lang.Double.TYPE
                args[3] = String::class.java
                args[4] = EpisodeStatus::class.java
                args[5] = String::class.java
                args[6] = EpisodeType::class.java
                args[7] = String::class.java
                args[8] = java.lang.Double::class.java
                args[9] = ThumbnailResponse::class.java
                args[10] = java.lang.Double::class.java
                args[11] = java.lang.Double::class.java
                args[12] = Integer.TYPE
                args[13] = Util.DEFAULT_CONSTRUCTOR_MARKER
                (
                    SelectorEpisode::class.java.getDeclaredConstructor(
                        *args
                    ).also { cachedConstructor = it }
                    )
            } else {
                // Required arguments are checked inline with ?: throw, in declaration order,
                // before the constructor is invoked; the mask goes in second to last.
                localConstructor
            }.newInstance(
                coverArt ?: throw Util.missingProperty("coverArt", "coverArt", reader),
                createdDateInternal ?: throw Util.missingProperty("createdDate", "createdDate", reader),
                durationInternal ?: throw Util.missingProperty("duration", "duration", reader),
                episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                episodeType ?: throw Util.missingProperty("episodeType", "episodeType", reader),
                showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
                startsCount,
                thumbnail,
                publishedDate,
                commentsCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SelectorEpisode?) {
        // A null SelectorEpisode is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twelve keys are written even when an optional value is null; how that null appears
        // is left to the value adapter and the writer.
        writer.name("coverArt")
        coverArtAdapter.toJson(writer, value.coverArt)
        writer.name("createdDate")
        doubleAdapter.toJson(writer, value.createdDate)
        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)
        writer.name("episodeUri")
        stringAdapter.toJson(writer, value.episodeUri)
        writer.name("status")
        featuredEpisodeStatusAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("episodeType")
        episodeTypeAdapter.toJson(writer, value.episodeType)
        writer.name("showUri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("startsCount")
        nullableDoubleAdapter.toJson(writer, value.startsCount)
        writer.name("thumbnail")
        thumbnailAdapter.toJson(writer, value.thumbnail)
        writer.name("publishedDate")
        nullableDoubleAdapter.toJson(writer, value.publishedDate)
        writer.name("commentsCount")
        nullableDoubleAdapter.toJson(writer, value.commentsCount)
        writer.endObject()
    }
}
