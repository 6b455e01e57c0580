/*
 * Converts EpisodeMetadata to and from JSON. fromJson requires title and episodeUri, allows
 * coverArt and playsFromClip to be absent or null, and records in a bit mask which optional keys
 * appeared. With both present it calls the constructor directly; otherwise it invokes Kotlin's
 * synthetic default-arguments constructor by reflection. toJson writes all four keys in
 * declaration order.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class EpisodeMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeMetadata>() {
    /**
     * Caches the reflected synthetic constructor after its first lookup; volatile makes a stored
     * reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeMetadata>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("title", "episodeUri",
    "coverArt", "playsFromClip")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "title")

    private val coverArtAdapter: JsonAdapter<CoverArt> = moshi.adapter(CoverArt::class.java,
    emptySet(), "coverArt")

    /**
     * Boxed Int adapter, so an explicit JSON null for playsFromClip is read as null rather than
     * rejected.
     */
    private val playsFromClipAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "playsFromClip")

    override fun toString(): String = Strings2.build(37, "GeneratedJsonAdapter(EpisodeMetadata)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EpisodeMetadata {
        reader.beginObject()
        var title: String? = null
        var episodeUri: String? = null
        var coverArt: CoverArt? = null
        var playsFromClip: Int? = null
        // Starts with every bit set; each optional key found clears its bit, 4 for coverArt
        // (parameter 2) and 8 for playsFromClip (parameter 3), and a bit still set selects that
        // parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
                1 -> episodeUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeUri",
                "episodeUri", reader)
                // A present-but-null coverArt still clears its bit, so null is passed explicitly
                // instead of the default.
                2 -> {
                    coverArt = coverArtAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    playsFromClip = playsFromClipAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, so both optional keys appeared; if only coverArt
        // appeared, the mask is -5 and the reflective path runs.
        if (mask == -13) {
            return EpisodeMetadata(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
                    coverArt = coverArt,
                    playsFromClip = playsFromClip)
        }
        // Some optional properties were absent: the synthetic constructor applies their defaults by mask.
        val localConstructor: Constructor<EpisodeMetadata> = constructorRef
                ?: EpisodeMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        CoverArt::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments follow parameter order, then the mask and a null marker; absent required
        // fields throw before the call.
        return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
                coverArt,
                playsFromClip,
                mask,
                null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: EpisodeMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("episodeUri")
        stringAdapter.toJson(writer, value.episodeUri)
        writer.name("coverArt")
        coverArtAdapter.toJson(writer, value.coverArt)
        writer.name("playsFromClip")
        playsFromClipAdapter.toJson(writer, value.playsFromClip)
        writer.endObject()
    }
}
