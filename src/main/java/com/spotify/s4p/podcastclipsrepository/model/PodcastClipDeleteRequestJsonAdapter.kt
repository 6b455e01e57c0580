/*
 * Converts PodcastClipDeleteRequest to and from JSON under the single key clip_uri. fromJson skips
 * unknown keys, keeps the last clip_uri if it repeats, and throws when that key is null or absent;
 * toJson writes just that key.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.io.IOException

class PodcastClipDeleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastClipDeleteRequest>()
        {
    /**
     * The JSON key is clip_uri while the Kotlin property is clipUri, and the error calls below
     * name both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clip_uri")

    private val clipUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "clipUri")

    override fun toString(): String = Strings2.build(46, "GeneratedJsonAdapter(PodcastClipDeleteRequest)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PodcastClipDeleteRequest {
        reader.beginObject()
        var clipUri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, while a missing key fails later
                // with missingProperty.
                0 -> clipUri = clipUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clipUri",
                "clip_uri", reader)
            }
        }
        reader.endObject()
        return PodcastClipDeleteRequest(
                clipUri = clipUri ?: throw Util.missingProperty("clipUri", "clip_uri", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PodcastClipDeleteRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written must match the one read in options, so the two directions round-trip.
        writer.name("clip_uri")
        clipUriAdapter.toJson(writer, value.clipUri)
        writer.endObject()
    }
}
