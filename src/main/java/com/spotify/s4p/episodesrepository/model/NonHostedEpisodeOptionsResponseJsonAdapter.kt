/*
 * Converts NonHostedEpisodeOptionsResponse to and from a JSON object with keys thumbnail,
 * commentsEnabled, audience18Plus and containsSponsoredContent. fromJson collects each key into a
 * nullable local, skipping unknown keys, and tracks in mask whether the defaulted thumbnail key
 * was seen. After the object closes, it requires all three flags. It then calls the regular
 * constructor if thumbnail was present, or a cached reflective constructor that applies
 * thumbnail's default otherwise. toJson always writes all four keys in declaration order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NonHostedEpisodeOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NonHostedEpisodeOptionsResponse>() {
    /**
     * Capacity 53 is 21 characters of prefix, 31 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("NonHostedEpisodeOptionsResponse")
        append(')')
    }

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 3
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "thumbnail",
            "commentsEnabled",
            "audience18Plus",
            "containsSponsoredContent"
        )

    private val nullableOptionsV2ThumbnailAdapter: JsonAdapter<OptionsV2Thumbnail?> =
        moshi.adapter<OptionsV2Thumbnail?>(OptionsV2Thumbnail::class.java, emptySet(), "thumbnail")

    /**
     * One Boolean adapter reads and writes all three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "commentsEnabled")

    @Volatile
    private var constructorCache: Constructor<NonHostedEpisodeOptionsResponse>? = null

    public override fun fromJson(reader: JsonReader): NonHostedEpisodeOptionsResponse {
        reader.beginObject()
        var thumbnail: OptionsV2Thumbnail? = null
        var commentsEnabled: Boolean? = null
        var audience18Plus: Boolean? = null
        var containsSponsoredContent: Boolean? = null
        // Only bit 0, for thumbnail, is ever cleared, because thumbnail is the only parameter with
        // a default. The three flags are tracked by their nullable locals instead.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted here and still clears bit 0, so
                    // {"thumbnail": null} takes the direct constructor path.
                    thumbnail = nullableOptionsV2ThumbnailAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null throws unexpectedNull here, while a key that never appears
                    // is caught after the loop as missingProperty. A repeated key keeps its last
                    // value.
                    commentsEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("commentsEnabled", "commentsEnabled", reader)
                }
                2 -> {
                    audience18Plus = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("audience18Plus", "audience18Plus", reader)
                }
                3 -> {
                    containsSponsoredContent = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("containsSponsoredContent",
                            "containsSponsoredContent",
                            reader)
                }
            }
        }
        reader.endObject()
        // Example:
        // {"thumbnail":null,"commentsEnabled":true,"audience18Plus":false,"containsSponsoredContent":false}
        // leaves mask at 0xfffffffe and is built directly. The same object without thumbnail
        // leaves mask at -1 and goes to the reflective branch. Both end with a null thumbnail.
        if (mask == 0xfffffffe.toInt()) {
            if (commentsEnabled == null) {
                throw Util.missingProperty("commentsEnabled", "commentsEnabled", reader)
            }
            if (audience18Plus == null) {
                throw Util.missingProperty("audience18Plus", "audience18Plus", reader)
            }
            if (containsSponsoredContent == null) {
                throw Util.missingProperty("containsSponsoredContent",
                        "containsSponsoredContent",
                        reader)
            }
            return NonHostedEpisodeOptionsResponse(
                thumbnail = thumbnail,
                commentsEnabled = commentsEnabled,
                audience18Plus = audience18Plus,
                containsSponsoredContent = containsSponsoredContent
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NonHostedEpisodeOptionsResponse> =
                this.constructorCache ?: NonHostedEpisodeOptionsResponse::class.java.getDeclaredConstructor(
                OptionsV2Thumbnail::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
            // These checks run before newInstance, so a missing flag throws missingProperty
            // instead of passing null into a primitive boolean parameter.
            if (commentsEnabled == null) {
                throw Util.missingProperty("commentsEnabled", "commentsEnabled", reader)
            }
            if (audience18Plus == null) {
                throw Util.missingProperty("audience18Plus", "audience18Plus", reader)
            }
            if (containsSponsoredContent == null) {
                throw Util.missingProperty("containsSponsoredContent",
                        "containsSponsoredContent",
                        reader)
            }
            // Arguments follow the parameter types of the lookup above. Mask bit 0 still being set
            // makes thumbnail default, and the last null fills the marker slot.
            return localConstructor.newInstance(
                thumbnail,
                commentsEnabled,
                audience18Plus,
                containsSponsoredContent,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: NonHostedEpisodeOptionsResponse?) {
        // A null value cannot be written directly; nullSafe() wraps the adapter so it handles
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableOptionsV2ThumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.name("commentsEnabled")
        booleanAdapter.toJson(writer, value_.commentsEnabled)
        writer.name("audience18Plus")
        booleanAdapter.toJson(writer, value_.audience18Plus)
        writer.name("containsSponsoredContent")
        booleanAdapter.toJson(writer, value_.containsSponsoredContent)
        writer.endObject()
    }
}
