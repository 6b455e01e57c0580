/*
 * Converts EpisodeUpdateBody to and from JSON with Moshi, using one shared delegate adapter per
 * value type. fromJson matches each key by its index in options, stores the value in a local, and
 * clears that field's bit in a mask. The mask then decides the constructor. If every key appeared,
 * it calls the plain constructor. Otherwise it calls Kotlin's synthetic defaults constructor
 * through reflection, and caches that lookup in a volatile field. toJson writes all twelve keys in
 * a fixed order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class EpisodeUpdateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeUpdateBody>() {

    /**
     * The index of each name here is the branch number in fromJson and the bit position in mask0.
     * Reordering this list without changing both breaks field mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "type", "published_date", "scheduledPublishedDate", "subscriber_only", "explicit", "contains_sponsored_content", "episode_number", "season_number", "comments_enabled", "audience_18_plus")

    /**
     * One String adapter serves title, description and type, although it was created under the
     * name "title".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "publishedDate"
    )

    /**
     * Shared by all five Boolean fields, from subscriber_only through audience_18_plus.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isSubscriberOnly"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "episodeNumber"
    )

    /**
     * Starts null and is filled on the first parse that has a missing key. If two threads both see
     * null, each looks up the same constructor and either write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<EpisodeUpdateBody>? = null

    override fun fromJson(reader: JsonReader): EpisodeUpdateBody {
        var title: String? = null
        // Starts as all ones. Clearing bit i records that option i was present in the JSON, even
        // when its value was null.
        var mask0 = -1
        var description: String? = null
        var type: String? = null
        var publishedDate: Double? = null
        var scheduledPublishedDate: Double? = null
        var isSubscriberOnly: Boolean? = null
        var haveExplicitContent: Boolean? = null
        var containsSponsoredContent: Boolean? = null
        var episodeNumber: Int? = null
        var seasonNumber: Int? = null
        var commentsEnabled: Boolean? = null
        var audience18Plus: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // The mask values follow one bit per option index: 1, 2, 4 and so on up to
                    // 2048 for index 11.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    publishedDate = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    scheduledPublishedDate = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    isSubscriberOnly = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    haveExplicitContent = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    containsSponsoredContent = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    episodeNumber = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    seasonNumber = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    commentsEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    audience18Plus = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with its low twelve bits cleared, so this holds only when all twelve keys
        // were read. For example, {"title":"A"} leaves mask0 at -2, so parsing takes the
        // reflective path.
        if (mask0 == -4096) {
            return EpisodeUpdateBody(
                title = title,
                description = description,
                type = type,
                publishedDate = publishedDate,
                scheduledPublishedDate = scheduledPublishedDate,
                isSubscriberOnly = isSubscriberOnly,
                haveExplicitContent = haveExplicitContent, // 6
                containsSponsoredContent = containsSponsoredContent, // 7
                episodeNumber = episodeNumber, // 8
                seasonNumber = seasonNumber, // 9
                commentsEnabled = commentsEnabled, // 10
                audience18Plus = audience18Plus, // 11
            )
        } else {
            // Any set bit in mask0 tells the synthetic constructor to use that parameter's default
            // (null here) instead of the passed value.
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The signature is the twelve boxed field types in declaration order, then the int
                // mask and the DefaultConstructorMarker. Changing the data class's parameters
                // requires updating this list.
                localConstructor = EpisodeUpdateBody::class.java.getDeclaredConstructor(
                    String::class.java,  // 1
                    String::class.java,  // 2
                    String::class.java,  // 3
                    Double::class.javaObjectType,  // 4
                    Double::class.javaObjectType,  // 5
                    Boolean::class.javaObjectType,  // 6
                    Boolean::class.javaObjectType,  // 7
                    Boolean::class.javaObjectType,  // 8
                    Int::class.javaObjectType,  // 9
                    Int::class.javaObjectType,  // 10
                    Boolean::class.javaObjectType,  // 11
                    Boolean::class.javaObjectType,  // 12
                    Int::class.javaPrimitiveType,  // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER  // DefaultConstructorMarker
                )
                cachedConstructor = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker slot. The values for keys that
            // were absent are still null locals, but the mask decides that defaults are used.
            return localConstructor.newInstance(
                title,
                description,
                type,
                publishedDate,
                scheduledPublishedDate,
                isSubscriberOnly,
                haveExplicitContent, // 6
                containsSponsoredContent, // 7
                episodeNumber, // 8
                seasonNumber, // 9
                commentsEnabled, // 10
                audience18Plus, // 11
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EpisodeUpdateBody?) {
        // A null value fails immediately. Callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is always written, and null fields go through the same delegate adapters as
        // set ones.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("published_date")
        nullableDoubleAdapter.toJson(writer, value.publishedDate)
        writer.name("scheduledPublishedDate")
        nullableDoubleAdapter.toJson(writer, value.scheduledPublishedDate)
        writer.name("subscriber_only")
        nullableBooleanAdapter.toJson(writer, value.isSubscriberOnly)
        writer.name("explicit")
        nullableBooleanAdapter.toJson(writer, value.haveExplicitContent)
        writer.name("contains_sponsored_content")
        nullableBooleanAdapter.toJson(writer, value.containsSponsoredContent)
        writer.name("episode_number")
        nullableIntAdapter.toJson(writer, value.episodeNumber)
        writer.name("season_number")
        nullableIntAdapter.toJson(writer, value.seasonNumber)
        writer.name("comments_enabled")
        nullableBooleanAdapter.toJson(writer, value.commentsEnabled)
        writer.name("audience_18_plus")
        nullableBooleanAdapter.toJson(writer, value.audience18Plus)
        writer.endObject()
    }

    /**
     * A fixed label naming the model this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeUpdateBody)"
    }
}
