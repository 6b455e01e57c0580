/*
 * Converts between JSON objects and EpisodeDetailsV2Response using Moshi, one field at a time. The
 * constructor gets one delegate adapter per field type from the Moshi instance, and fields of the
 * same type reuse the same adapter. fromJson matches each key against options, keeps each value in
 * a local, and records in an int mask which of the five defaultable fields arrived. After the
 * object closes, it checks the required fields, then builds the result with the primary
 * constructor when every defaultable field was present. Otherwise it uses a default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes all 27 properties in
 * the same order as options.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.EpisodeContentType
import app.core.EpisodeStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.PodcastViewType
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, every field is a val set once at construction, so one
 * instance holds no state tied to a single read or write.
 */
class EpisodeDetailsV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDetailsV2Response>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so inserting or
     * reordering a name shifts every later branch and both must change together. These are JSON
     * keys, which differ from the property names for subscriberOnly (isSubscriberOnly),
     * spotifyDeeplink (spotifyDeepLink) and analyticsDouble (episodeAnalytics).
     */
    val options: JsonReader.Options = JsonReader.Options.of("episodeUri", "title", "description", "htmlDescription", "thumbnail", "thumbnailColors", "coverArt", "clips", "contentType", "createdDate", "duration", "publishedDate", "share", "spotifyDeeplink", "status", "subscriberOnly", "sourceMedia", "viewCount", "viewType", "commentsEnabled", "isExplicitContent", "isTrailer", "analyticsDouble", "pcdData", "chapters", "topComments", "commentCount")
    /**
     * One String adapter is shared by all four string fields: episodeUri, title, description and
     * htmlDescription.
     */
    val episodeUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "episodeUri")
    val thumbnailAdapter: JsonAdapter<ThumbnailV2> = moshi.adapter(ThumbnailV2::class.java, emptySet(), "thumbnail")
    val thumbnailColorsAdapter: JsonAdapter<ThumbnailColorsV2> = moshi.adapter(ThumbnailColorsV2::class.java, emptySet(), "thumbnailColors")
    val coverArtAdapter: JsonAdapter<CoverArtV2> = moshi.adapter(CoverArtV2::class.java, emptySet(), "coverArt")
    val clipsAdapter: JsonAdapter<List<ClipResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClipResponse::class.java), emptySet(), "clips")
    val contentTypeAdapter: JsonAdapter<EpisodeContentType> = moshi.adapter(EpisodeContentType::class.java, emptySet(), "contentType")
    /**
     * Kotlin's Double::class.java is the primitive double class. createdDate and duration share
     * this adapter, and both map to primitive double parameters in the constructor lookup below.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "createdDate")
    /**
     * Uses the boxed Double class, unlike doubleAdapter, so publishedDate can be null. This
     * matches the Double object parameter in the constructor lookup.
     */
    val publishedDateAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "publishedDate")
    val shareAdapter: JsonAdapter<ShareResponse> = moshi.adapter(ShareResponse::class.java, emptySet(), "share")
    /**
     * The name argument is the property spelling spotifyDeepLink, while the JSON key read and
     * written is spotifyDeeplink.
     */
    val spotifyDeeplinkAdapter: JsonAdapter<SpotifyDeeplink> = moshi.adapter(SpotifyDeeplink::class.java, emptySet(), "spotifyDeepLink")
    val statusAdapter: JsonAdapter<EpisodeStatus> = moshi.adapter(EpisodeStatus::class.java, emptySet(), "status")
    /**
     * Shared by subscriberOnly, isExplicitContent and isTrailer, all of which map to primitive
     * boolean parameters.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSubscriberOnly")
    val sourceMediaAdapter: JsonAdapter<EpisodeSourceMedia> = moshi.adapter(EpisodeSourceMedia::class.java, emptySet(), "sourceMedia")
    /**
     * Shared by viewCount and commentCount, both primitive int parameters.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "viewCount")
    val viewTypeAdapter: JsonAdapter<PodcastViewType> = moshi.adapter(PodcastViewType::class.java, emptySet(), "viewType")
    val commentsEnabledAdapter: JsonAdapter<CommentsEnabledResponse> = moshi.adapter(CommentsEnabledResponse::class.java, emptySet(), "commentsEnabled")
    /**
     * Reads the JSON key analyticsDouble into the episodeAnalytics property.
     */
    val episodeAnalyticsAdapter: JsonAdapter<EpisodeAnalyticsResponse> = moshi.adapter(EpisodeAnalyticsResponse::class.java, emptySet(), "episodeAnalytics")
    val pcdDataAdapter: JsonAdapter<PcdData> = moshi.adapter(PcdData::class.java, emptySet(), "pcdData")
    val chaptersAdapter: JsonAdapter<ChaptersResponse> = moshi.adapter(ChaptersResponse::class.java, emptySet(), "chapters")
    val topCommentsAdapter: JsonAdapter<List<TopComment>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopComment::class.java), emptySet(), "topComments")

    /**
     * The reflective constructor lookup is stored here and reused on later reads. Volatile makes a
     * stored reference visible to other threads. Two threads racing on the first read may both
     * look it up; either result is kept, and both are the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<EpisodeDetailsV2Response>? = null

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, and a repeated key keeps its last
     * value. A JSON null in a non-null field fails as soon as it is read, but a missing required
     * field is reported only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): EpisodeDetailsV2Response {
        reader.beginObject()
        // All bits start set, and a bit is cleared when its defaultable field is read: bit 4
        // thumbnail, 5 thumbnailColors, 24 chapters, 25 topComments, 26 commentCount. Bit n
        // corresponds to constructor parameter n, and no other bit is ever cleared.
        var mask = -1
        // Starts at 0 rather than null because its constructor parameter is a primitive int. When
        // the key is absent, this value still goes into the reflective call below, and newInstance
        // cannot unbox null into a primitive. Since bit 26 stays set, the constructor replaces the
        // 0 with its own default.
        var commentCount: Int? = 0
        var episodeUri: String? = null
        var title: String? = null
        var description: String? = null
        var htmlDescription: String? = null
        var thumbnailV2: ThumbnailV2? = null
        var thumbnailColorsV2: ThumbnailColorsV2? = null
        var coverArtV2: CoverArtV2? = null
        var clips: List<ClipResponse>? = null
        var episodeContentType: EpisodeContentType? = null
        var createdDate: Double? = null
        var duration: Double? = null
        var publishedDate: Double? = null
        var shareResponse: ShareResponse? = null
        var spotifyDeeplink: SpotifyDeeplink? = null
        var episodeStatus: EpisodeStatus? = null
        var isSubscriberOnly: Boolean? = null
        var episodeSourceMedia: EpisodeSourceMedia? = null
        var viewCount: Int? = null
        var podcastViewType: PodcastViewType? = null
        var commentsEnabledResponse: CommentsEnabledResponse? = null
        var isExplicitContent: Boolean? = null
        var isTrailer: Boolean? = null
        var episodeAnalyticsResponse: EpisodeAnalyticsResponse? = null
        var pcdData: PcdData? = null
        var chaptersResponse: ChaptersResponse? = null
        var topComments: List<TopComment>? = null
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 when the key is not
            // listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value, even a nested object or array,
                    // must be consumed to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws immediately, naming both the
                    // property and the JSON key.
                    episodeUri = this.episodeUriAdapter.fromJson(reader)
                    if (episodeUri == null) {
                        throw Util.unexpectedNull("episodeUri", "episodeUri", reader)
                    }
                }
                1 -> {
                    // title, description and htmlDescription reuse the String adapter, but each
                    // gets its own null check so the error names the right key.
                    title = this.episodeUriAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    description = this.episodeUriAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    htmlDescription = this.episodeUriAdapter.fromJson(reader)
                    if (htmlDescription == null) {
                        throw Util.unexpectedNull("htmlDescription", "htmlDescription", reader)
                    }
                }
                4 -> {
                    thumbnailV2 = this.thumbnailAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null replaces the
                    // constructor's default instead of falling back to it.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    thumbnailColorsV2 = this.thumbnailColorsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    coverArtV2 = this.coverArtAdapter.fromJson(reader)
                    if (coverArtV2 == null) {
                        throw Util.unexpectedNull("coverArt", "coverArt", reader)
                    }
                }
                7 -> {
                    clips = this.clipsAdapter.fromJson(reader)
                    if (clips == null) {
                        throw Util.unexpectedNull("clips", "clips", reader)
                    }
                }
                8 -> {
                    episodeContentType = this.contentTypeAdapter.fromJson(reader)
                    if (episodeContentType == null) {
                        throw Util.unexpectedNull("contentType", "contentType", reader)
                    }
                }
                9 -> {
                    // The primitive adapter cannot return null, so a JSON null here fails inside
                    // the adapter. This check only narrows the type.
                    createdDate = this.doubleAdapter.fromJson(reader)
                    if (createdDate == null) {
                        throw Util.unexpectedNull("createdDate", "createdDate", reader)
                    }
                }
                10 -> {
                    duration = this.doubleAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                11 -> {
                    // No null check and no mask bit: an absent key and a JSON null both leave
                    // publishedDate null.
                    publishedDate = this.publishedDateAdapter.fromJson(reader)
                }
                12 -> {
                    shareResponse = this.shareAdapter.fromJson(reader)
                    if (shareResponse == null) {
                        throw Util.unexpectedNull("share", "share", reader)
                    }
                }
                13 -> {
                    spotifyDeeplink = this.spotifyDeeplinkAdapter.fromJson(reader)
                    if (spotifyDeeplink == null) {
                        throw Util.unexpectedNull("spotifyDeepLink", "spotifyDeeplink", reader)
                    }
                }
                14 -> {
                    episodeStatus = this.statusAdapter.fromJson(reader)
                    if (episodeStatus == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                15 -> {
                    // The JSON key is subscriberOnly and the property is isSubscriberOnly; the
                    // error reports both.
                    isSubscriberOnly = this.booleanAdapter.fromJson(reader)
                    if (isSubscriberOnly == null) {
                        throw Util.unexpectedNull("isSubscriberOnly", "subscriberOnly", reader)
                    }
                }
                16 -> {
                    episodeSourceMedia = this.sourceMediaAdapter.fromJson(reader)
                    if (episodeSourceMedia == null) {
                        throw Util.unexpectedNull("sourceMedia", "sourceMedia", reader)
                    }
                }
                17 -> {
                    viewCount = this.intAdapter.fromJson(reader)
                    if (viewCount == null) {
                        throw Util.unexpectedNull("viewCount", "viewCount", reader)
                    }
                }
                18 -> {
                    podcastViewType = this.viewTypeAdapter.fromJson(reader)
                    if (podcastViewType == null) {
                        throw Util.unexpectedNull("viewType", "viewType", reader)
                    }
                }
                19 -> {
                    commentsEnabledResponse = this.commentsEnabledAdapter.fromJson(reader)
                    if (commentsEnabledResponse == null) {
                        throw Util.unexpectedNull("commentsEnabled", "commentsEnabled", reader)
                    }
                }
                20 -> {
                    isExplicitContent = this.booleanAdapter.fromJson(reader)
                    if (isExplicitContent == null) {
                        throw Util.unexpectedNull("isExplicitContent", "isExplicitContent", reader)
                    }
                }
                21 -> {
                    isTrailer = this.booleanAdapter.fromJson(reader)
                    if (isTrailer == null) {
                        throw Util.unexpectedNull("isTrailer", "isTrailer", reader)
                    }
                }
                22 -> {
                    episodeAnalyticsResponse = this.episodeAnalyticsAdapter.fromJson(reader)
                    if (episodeAnalyticsResponse == null) {
                        // The property is episodeAnalytics and the JSON key is analyticsDouble.
                        throw Util.unexpectedNull("episodeAnalytics", "analyticsDouble", reader)
                    }
                }
                23 -> {
                    pcdData = this.pcdDataAdapter.fromJson(reader)
                    if (pcdData == null) {
                        throw Util.unexpectedNull("pcdData", "pcdData", reader)
                    }
                }
                24 -> {
                    chaptersResponse = this.chaptersAdapter.fromJson(reader)
                    // -16777217 is ~0x01000000, which clears bit 24. A null chapters value still
                    // counts as present, so it reaches the constructor as null.
                    mask = mask and -16777217
                }
                25 -> {
                    topComments = this.topCommentsAdapter.fromJson(reader)
                    if (topComments == null) {
                        throw Util.unexpectedNull("topComments", "topComments", reader)
                    }
                    // -33554433 is ~0x02000000, bit 25. It is cleared only after the non-null
                    // check, so whenever this bit is clear, topComments holds a value.
                    mask = mask and -33554433
                }
                26 -> {
                    commentCount = this.intAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    }
                    // -67108865 is ~0x04000000, bit 26. As with topComments, the bit is cleared
                    // only after a non-null read.
                    mask = mask and -67108865
                }
            }
        }
        // Consumes the closing brace. From here on, the code inspects only the locals and never
        // touches the reader except to report its path in errors.
        reader.endObject()
        // Every property with a default value was present: call the primary constructor directly.
        if (mask == -117440561) {
            // Required fields are checked in parameter order, so when several are missing, the
            // first one in that order is the one reported.
            if (episodeUri == null) {
                throw Util.missingProperty("episodeUri", "episodeUri", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (htmlDescription == null) {
                throw Util.missingProperty("htmlDescription", "htmlDescription", reader)
            }
            if (coverArtV2 == null) {
                throw Util.missingProperty("coverArt", "coverArt", reader)
            }
            if (clips == null) {
                throw Util.missingProperty("clips", "clips", reader)
            }
            if (episodeContentType == null) {
                throw Util.missingProperty("contentType", "contentType", reader)
            }
            if (createdDate == null) {
                throw Util.missingProperty("createdDate", "createdDate", reader)
            }
            if (duration == null) {
                throw Util.missingProperty("duration", "duration", reader)
            }
            if (shareResponse == null) {
                throw Util.missingProperty("share", "share", reader)
            }
            if (spotifyDeeplink == null) {
                throw Util.missingProperty("spotifyDeepLink", "spotifyDeeplink", reader)
            }
            if (episodeStatus == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (isSubscriberOnly == null) {
                throw Util.missingProperty("isSubscriberOnly", "subscriberOnly", reader)
            }
            if (episodeSourceMedia == null) {
                throw Util.missingProperty("sourceMedia", "sourceMedia", reader)
            }
            if (viewCount == null) {
                throw Util.missingProperty("viewCount", "viewCount", reader)
            }
            if (podcastViewType == null) {
                throw Util.missingProperty("viewType", "viewType", reader)
            }
            if (commentsEnabledResponse == null) {
                throw Util.missingProperty("commentsEnabled", "commentsEnabled", reader)
            }
            if (isExplicitContent == null) {
                throw Util.missingProperty("isExplicitContent", "isExplicitContent", reader)
            }
            if (isTrailer == null) {
                throw Util.missingProperty("isTrailer", "isTrailer", reader)
            }
            if (episodeAnalyticsResponse == null) {
                throw Util.missingProperty("episodeAnalytics", "analyticsDouble", reader)
            }
            // pcdData is checked last, with the return nested inside, so reaching the throw below
            // means every other required field was present but pcdData was not.
            if (pcdData != null) {
                // topComments and commentCount are non-null here, because their bits are cleared only after a
                // non-null read.
                return EpisodeDetailsV2Response(episodeUri, title, description, htmlDescription, thumbnailV2, thumbnailColorsV2, coverArtV2, clips, episodeContentType, createdDate, duration, publishedDate, shareResponse, spotifyDeeplink, episodeStatus, isSubscriberOnly, episodeSourceMedia, viewCount, podcastViewType, commentsEnabledResponse, isExplicitContent, isTrailer, episodeAnalyticsResponse, pcdData, chaptersResponse, topComments!!, commentCount!!)
            }
            throw Util.missingProperty("pcdData", "pcdData", reader)
        }
        // Some defaults are needed: use the synthetic constructor that takes the mask and a marker.
        val constructor: Constructor<EpisodeDetailsV2Response> = this.constructorRef
            ?: EpisodeDetailsV2Response::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, ThumbnailV2::class.java, ThumbnailColorsV2::class.java, CoverArtV2::class.java, List::class.java, EpisodeContentType::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaObjectType, ShareResponse::class.java, SpotifyDeeplink::class.java, EpisodeStatus::class.java, Boolean::class.javaPrimitiveType, EpisodeSourceMedia::class.java, Int::class.javaPrimitiveType, PodcastViewType::class.java, CommentsEnabledResponse::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, EpisodeAnalyticsResponse::class.java, PcdData::class.java, ChaptersResponse::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup just above must list exactly the parameters of Kotlin's default-argument
        // constructor: the 27 property types, with primitive classes for the non-null Double,
        // Boolean and Int parameters, then an Int mask and the marker type. If the data class's
        // parameters change, getDeclaredConstructor throws NoSuchMethodException. The required
        // checks below repeat the ones in the fast path for this branch.
        if (episodeUri == null) {
            throw Util.missingProperty("episodeUri", "episodeUri", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (htmlDescription == null) {
            throw Util.missingProperty("htmlDescription", "htmlDescription", reader)
        }
        if (coverArtV2 == null) {
            throw Util.missingProperty("coverArt", "coverArt", reader)
        }
        if (clips == null) {
            throw Util.missingProperty("clips", "clips", reader)
        }
        if (episodeContentType == null) {
            throw Util.missingProperty("contentType", "contentType", reader)
        }
        if (createdDate == null) {
            throw Util.missingProperty("createdDate", "createdDate", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        if (shareResponse == null) {
            throw Util.missingProperty("share", "share", reader)
        }
        if (spotifyDeeplink == null) {
            throw Util.missingProperty("spotifyDeepLink", "spotifyDeeplink", reader)
        }
        if (episodeStatus == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (isSubscriberOnly == null) {
            throw Util.missingProperty("isSubscriberOnly", "subscriberOnly", reader)
        }
        if (episodeSourceMedia == null) {
            throw Util.missingProperty("sourceMedia", "sourceMedia", reader)
        }
        if (viewCount == null) {
            throw Util.missingProperty("viewCount", "viewCount", reader)
        }
        if (podcastViewType == null) {
            throw Util.missingProperty("viewType", "viewType", reader)
        }
        if (commentsEnabledResponse == null) {
            throw Util.missingProperty("commentsEnabled", "commentsEnabled", reader)
        }
        if (isExplicitContent == null) {
            throw Util.missingProperty("isExplicitContent", "isExplicitContent", reader)
        }
        if (isTrailer == null) {
            throw Util.missingProperty("isTrailer", "isTrailer", reader)
        }
        if (episodeAnalyticsResponse == null) {
            throw Util.missingProperty("episodeAnalytics", "analyticsDouble", reader)
        }
        if (pcdData != null) {
            // There are 29 slots: the 27 constructor arguments in parameter order, then the mask
            // and the marker. Slots of absent defaultable fields hold the untouched locals (null,
            // or 0 for commentCount), and the constructor ignores these in favour of its defaults.
            val objArr = arrayOfNulls<Any>(29)
            objArr[0] = episodeUri
            objArr[1] = title
            objArr[2] = description
            objArr[3] = htmlDescription
            objArr[4] = thumbnailV2
            objArr[5] = thumbnailColorsV2
            objArr[6] = coverArtV2
            objArr[7] = clips
            objArr[8] = episodeContentType
            objArr[9] = createdDate
            objArr[10] = duration
            objArr[11] = publishedDate
            objArr[12] = shareResponse
            objArr[13] = spotifyDeeplink
            objArr[14] = episodeStatus
            objArr[15] = isSubscriberOnly
            objArr[16] = episodeSourceMedia
            // Non-null here because of the required checks above, so unboxing into the primitive
            // int parameter succeeds; the same holds for the other primitive slots except
            // commentCount, which relies on its 0 start.
            objArr[17] = viewCount
            objArr[18] = podcastViewType
            objArr[19] = commentsEnabledResponse
            objArr[20] = isExplicitContent
            objArr[21] = isTrailer
            objArr[22] = episodeAnalyticsResponse
            objArr[23] = pcdData
            objArr[24] = chaptersResponse
            objArr[25] = topComments
            objArr[26] = commentCount
            // Set bits mark the parameters that the constructor fills from their defaults. For
            // example, with only chapters missing, mask is -117440561 | 0x01000000 = -100663345.
            objArr[27] = mask
            // The marker parameter only distinguishes the default-argument constructor's
            // signature, and Kotlin expects null for it.
            objArr[28] = null
            // Reflection wraps any exception thrown inside the constructor in
            // InvocationTargetException.
            return constructor.newInstance(*objArr)
        }
        throw Util.missingProperty("pcdData", "pcdData", reader)
    }

    /**
     * The key names written here must match those in options so that output from toJson reads back
     * through fromJson. For example, isSubscriberOnly goes out as subscriberOnly.
     */
    override fun toJson(writer: JsonWriter, episodeDetailsV2Response: EpisodeDetailsV2Response?) {
        if (episodeDetailsV2Response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeUri")
        this.episodeUriAdapter.toJson(writer, episodeDetailsV2Response.episodeUri)
        writer.name("title")
        this.episodeUriAdapter.toJson(writer, episodeDetailsV2Response.title)
        writer.name("description")
        this.episodeUriAdapter.toJson(writer, episodeDetailsV2Response.description)
        writer.name("htmlDescription")
        this.episodeUriAdapter.toJson(writer, episodeDetailsV2Response.htmlDescription)
        writer.name("thumbnail")
        this.thumbnailAdapter.toJson(writer, episodeDetailsV2Response.thumbnail)
        writer.name("thumbnailColors")
        this.thumbnailColorsAdapter.toJson(writer, episodeDetailsV2Response.thumbnailColors)
        writer.name("coverArt")
        this.coverArtAdapter.toJson(writer, episodeDetailsV2Response.coverArt)
        writer.name("clips")
        this.clipsAdapter.toJson(writer, episodeDetailsV2Response.clips)
        writer.name("contentType")
        this.contentTypeAdapter.toJson(writer, episodeDetailsV2Response.contentType)
        writer.name("createdDate")
        this.doubleAdapter.toJson(writer, episodeDetailsV2Response.createdDate)
        writer.name("duration")
        this.doubleAdapter.toJson(writer, episodeDetailsV2Response.duration)
        writer.name("publishedDate")
        this.publishedDateAdapter.toJson(writer, episodeDetailsV2Response.publishedDate)
        writer.name("share")
        this.shareAdapter.toJson(writer, episodeDetailsV2Response.share)
        writer.name("spotifyDeeplink")
        // The property spotifyDeepLink is written under the key spotifyDeeplink, the same spelling
        // options reads.
        this.spotifyDeeplinkAdapter.toJson(writer, episodeDetailsV2Response.spotifyDeepLink)
        writer.name("status")
        this.statusAdapter.toJson(writer, episodeDetailsV2Response.status)
        writer.name("subscriberOnly")
        this.booleanAdapter.toJson(writer, episodeDetailsV2Response.isSubscriberOnly)
        writer.name("sourceMedia")
        this.sourceMediaAdapter.toJson(writer, episodeDetailsV2Response.sourceMedia)
        writer.name("viewCount")
        this.intAdapter.toJson(writer, episodeDetailsV2Response.viewCount)
        writer.name("viewType")
        this.viewTypeAdapter.toJson(writer, episodeDetailsV2Response.viewType)
        writer.name("commentsEnabled")
        this.commentsEnabledAdapter.toJson(writer, episodeDetailsV2Response.commentsEnabled)
        writer.name("isExplicitContent")
        this.booleanAdapter.toJson(writer, episodeDetailsV2Response.isExplicitContent)
        writer.name("isTrailer")
        this.booleanAdapter.toJson(writer, episodeDetailsV2Response.isTrailer)
        writer.name("analyticsDouble")
        // The episodeAnalytics property is written under analyticsDouble, matching index 22 in
        // options.
        this.episodeAnalyticsAdapter.toJson(writer, episodeDetailsV2Response.episodeAnalytics)
        writer.name("pcdData")
        this.pcdDataAdapter.toJson(writer, episodeDetailsV2Response.pcdData)
        writer.name("chapters")
        this.chaptersAdapter.toJson(writer, episodeDetailsV2Response.chapters)
        writer.name("topComments")
        this.topCommentsAdapter.toJson(writer, episodeDetailsV2Response.topComments)
        writer.name("commentCount")
        this.intAdapter.toJson(writer, episodeDetailsV2Response.commentCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeDetailsV2Response)"
    }
}
