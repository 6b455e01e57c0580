/*
 * Converts PollDetailsResponse to and from JSON by passing each field to a nested adapter taken
 * from the Moshi instance at construction. fromJson walks the object key by key. If pollMetadata
 * appeared, it calls the plain constructor. If it did not, it calls a reflective default-argument
 * constructor that is cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED
 */
class PollDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollDetailsResponse>() {
    /**
     * The key order here fixes the indexes matched in fromJson: 0 is episode and 1 is
     * pollMetadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episode", "pollMetadata")

    private val episodeDetailsAdapter: JsonAdapter<EpisodeDetails> =
        moshi.adapter(
            EpisodeDetails::class.java,
            emptySet(),
            "episode",
        )

    private val nullablePollMetadataAdapter: JsonAdapter<PollMetadata?> =
        moshi.adapter(
            PollMetadata::class.java,
            emptySet(),
            "poll",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PollDetailsResponse"})"

    /**
     * Set lazily on the first read that lacks pollMetadata and reused afterwards. Two threads may
     * both look it up, and either result has the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<PollDetailsResponse>? = null

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): PollDetailsResponse {
        reader.beginObject()
        var episodeDetails: EpisodeDetails? = null
        var pollMetadata: PollMetadata? = null
        // All bits start set, which means every defaulted parameter still needs its default; -1 is
        // 0xffffffff.
        var mask: Int = -1

        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    // selectName consumes nothing on a miss, so the unknown name and then its
                    // value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for episode fails here at once, while a missing
                    // episode key fails only after the object ends.
                    episodeDetails =
                        episodeDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("episode", "episode", reader)
                }

                1 -> {
                    // Any occurrence of the key, even an explicit null, clears bit 1 (value 2) and
                    // leaves the mask at 0xfffffffd. A repeated key clears it again with no
                    // change.
                    pollMetadata = nullablePollMetadataAdapter.fromJson(reader)
                    // clear the default bit of the pollMetadata parameter
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()
        // every defaulted parameter was read, so the primary constructor can be used
        if (mask == 0xfffffffd.toInt()) {
            return PollDetailsResponse(
                episode = episodeDetails ?: throw Util.missingProperty("episode", "episode", reader),
                pollMetadata = pollMetadata,
            )
        } else {
            // pollMetadata never appeared, so the mask is still -1. Kotlin's synthetic constructor
            // takes the two fields, the mask and a marker, and substitutes the default null for
            // every parameter whose bit is set.
            val localConstructor: Constructor<PollDetailsResponse> =
                this.constructorRef
                    ?: kotlin.run {
                        val constructor: Constructor<PollDetailsResponse> =
                            PollDetailsResponse::class.java.getDeclaredConstructor(
                                EpisodeDetails::class.java,
                                PollMetadata::class.java,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            )
                        this.constructorRef = constructor
                        constructor
                    }

            // A missing episode still throws before the constructor runs. The trailing null fills
            // the marker parameter.
            val result: PollDetailsResponse =
                localConstructor.newInstance(
                    episodeDetails ?: throw Util.missingProperty("episode", "episode", reader),
                    pollMetadata,
                    mask,
                    null,
                )

            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PollDetailsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode")
        this.episodeDetailsAdapter.toJson(writer, value_.episode)

        writer.name("pollMetadata")
        this.nullablePollMetadataAdapter.toJson(writer, value_.pollMetadata)
        writer.endObject()
    }
}
