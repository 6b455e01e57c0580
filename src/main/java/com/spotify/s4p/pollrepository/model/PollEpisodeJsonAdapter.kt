/*
 * Converts PollEpisode to and from JSON, delegating strings and poll metadata to adapters fetched
 * from the Moshi instance at construction. fromJson records each known key, skips others, and
 * fails on a null or absent title or uri. It uses the plain constructor only when pollMetadata was
 * present; otherwise it uses a reflective default-argument constructor cached in constructorRef.
 * toJson writes all four keys in a fixed order.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PollEpisodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollEpisode>() {
    /**
     * The indexes 0 to 3 matched in fromJson follow this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "imageUrl", "uri", "pollMetadata")

    /**
     * Shared by title and uri; imageUrl uses the nullable adapter below instead.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "imageUrl",
        )

    private val nullablePollMetadataAdapter: JsonAdapter<PollMetadata?> =
        moshi.adapter(
            PollMetadata::class.java,
            emptySet(),
            "pollMetadata",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PollEpisode"})"

    /**
     * Resolved on the first read that lacks pollMetadata and reused afterwards; a race between
     * threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PollEpisode>? = null

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): PollEpisode {
        reader.beginObject()
        var title: String? = null
        var imageUrl: String? = null
        var uri: String? = null
        var pollMetadata: PollMetadata? = null

        // pollMetadata is the fourth parameter, so its default flag is bit 3 (value 8). Starting
        // from -1 leaves every flag set.
        var mask: Int = -1

        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    // A miss from selectName leaves the name unread, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    // imageUrl may be null or absent, and either way it stays null. It has no
                    // default, so it never touches the mask.
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    uri =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uri", "uri", reader,)
                }

                3 -> {
                    // Any occurrence of the key, including an explicit null, clears bit 3 and
                    // leaves the mask at 0xfffffff7.
                    pollMetadata = nullablePollMetadataAdapter.fromJson(reader)
                    // clear the default bit of the pollMetadata parameter
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }

        reader.endObject()
        // every defaulted parameter was read, so the primary constructor can be used
        if (mask == 0xfffffff7.toInt()) {
            return PollEpisode(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl = imageUrl,
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                pollMetadata = pollMetadata,
            )
        } else {
            // Here pollMetadata never appeared and the mask is still -1, so the synthetic
            // constructor fills in its default null.
            val localConstructor: Constructor<PollEpisode> =
                this.constructorRef
                    ?: kotlin.run {
                        val constructor: Constructor<PollEpisode> =
                            PollEpisode::class.java.getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                PollMetadata::class.java,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            )
                        this.constructorRef = constructor
                        constructor
                    }

            // A missing title or uri still throws before the constructor is called. The mask and a
            // null marker fill the last two slots.
            val result: PollEpisode =
                localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    imageUrl,
                    uri ?: throw Util.missingProperty("uri", "uri", reader),
                    pollMetadata,
                    mask,
                    null,
                )

            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PollEpisode?,
    ) {
        // A null top-level value is rejected; callers writing nullable values wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)

        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("uri")
        this.stringAdapter.toJson(writer, value_.uri)

        writer.name("pollMetadata")
        this.nullablePollMetadataAdapter.toJson(writer, value_.pollMetadata)
        writer.endObject()
    }
}
