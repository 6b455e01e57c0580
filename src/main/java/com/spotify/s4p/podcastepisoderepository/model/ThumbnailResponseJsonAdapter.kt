/*
 * Converts ThumbnailResponse to and from JSON. fromJson reads images through a list adapter and
 * the three optional strings through one shared string adapter, and keeps a bit mask of which
 * optional keys appeared. If all of them appeared, it calls the plain constructor. Otherwise it
 * uses Kotlin's default-arguments constructor, looked up once by reflection and cached, so that
 * absent fields take their declared defaults.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailResponse>() {
    /**
     * Key order fixes the indexes selectName returns: 0 images, 1 ingestionStatus, 2 error, 3
     * source; unmatched keys return -1 and are skipped.
     */
    private val options = JsonReader.Options.of("images",
            "ingestionStatus",
            "error",
            "source")

    private val imagesAdapter = moshi.adapter<List<ImageResponse>>(Types.newParameterizedType(List::class.java,
            ImageResponse::class.java), emptySet(), "images")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "ingestionStatus")

    /**
     * Volatile so a constructor cached on one thread is seen by others; concurrent first calls
     * only repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ThumbnailResponse>? = null

    override fun fromJson(reader: JsonReader): ThumbnailResponse? {
        // Bit i marks constructor parameter i as wanting its default; starting at -1 sets every
        // bit until a key is read.
        var mask0 = -1
        var images: List<ImageResponse>? = null
        var ingestionStatus: String? = null
        var error: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    images = imagesAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                }
                1 -> {
                    ingestionStatus = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    source = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1 to 3 cleared, meaning every optional key was seen; bit 0 is
        // images, which has no default. If only images is present, the mask stays -1 and all three
        // defaults apply.
        if (mask0 == -15) {
            if (images == null) throw Util.missingProperty("images", "images", reader)
            return ThumbnailResponse(images, ingestionStatus, error, source)
        }
        val localConstructor = cachedConstructor
        val constructor: Constructor<ThumbnailResponse> = if (localConstructor == null) {
            ThumbnailResponse::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { cachedConstructor = it }
        } else {
            localConstructor
        }
        // A null here means the images key never appeared, so the required property is reported
        // missing.
        if (images == null) throw Util.missingProperty("images", "images", reader)
        return constructor.newInstance(images, ingestionStatus, error, source, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ThumbnailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("ingestionStatus")
        stringAdapter.toJson(writer, value_.ingestionStatus)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThumbnailResponse)"
}
