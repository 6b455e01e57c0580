/*
 * Serializes Headers to a JSON object keyed by the hyphenated names and parses it back. fromJson
 * reads each known key with one shared nullable String adapter, skips unknown keys and records the
 * keys it finds in a bit mask. With all four present it calls the constructor; otherwise the
 * reflected Kotlin defaults constructor, cached in constructorRef, fills in the rest. toJson
 * writes the four keys in the same order as options.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeadersJsonAdapter(moshi: Moshi) : JsonAdapter<Headers>() {
    /**
     * These positions are the indices that selectName returns and must stay aligned with the when
     * branches: "x-goog-if-generation-match" is 0 through "x-goog-meta-user-videos-region" at 3.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("x-goog-if-generation-match",
        "content-type", "x-goog-content-length-range",
        "x-goog-meta-user-videos-region")

    /**
     * Shared by all four properties; the name argument names only the first of them.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "xGoogIfGenerationMatch")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Headers>? = null

    /**
     * 21 + 7 + 1 characters give the capacity of 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Headers").append(')')
    }

    override fun fromJson(reader: JsonReader): Headers {
        var xGoogIfGenerationMatch: String? = null
        var contentType: String? = null
        var xGoogContentLengthRange: String? = null
        var xGoogMetaUserVideosRegion: String? = null
        // Bits 0 to 3 follow the options order, and a complete object leaves 0xfffffff0.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    xGoogIfGenerationMatch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The JSON key "x-goog-content-length-range" fills the local
                    // xGoogContentLengthRange, which is passed on as the xGoogGontentLengthRange
                    // property.
                    xGoogContentLengthRange = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    xGoogMetaUserVideosRegion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Drops any key outside options together with its value, even when that value
                    // is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bit still set marks a property absent from the JSON; the defaults constructor fills it in
        if (mask0 == 0xfffffff0.toInt()) {
            return Headers(
                xGoogIfGenerationMatch = xGoogIfGenerationMatch,
                contentType = contentType,
                xGoogGontentLengthRange = xGoogContentLengthRange,
                xGoogMetaUserVideosRegion = xGoogMetaUserVideosRegion
            )
        } else {
            // Example: an object holding only "content-type" clears bit 1, giving 0xfffffffd, so
            // the other three properties take their default of null through the synthetic
            // constructor.
            val localConstructor: Constructor<Headers>? = this.constructorRef
            // Four String parameters come first, then the Int mask and Kotlin's marker class,
            // which together identify the constructor generated for default arguments; the null
            // passed last fills the marker.
            return (localConstructor ?: Headers::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(xGoogIfGenerationMatch, contentType, xGoogContentLengthRange,
                xGoogMetaUserVideosRegion, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Headers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each with its value or a null subject to the writer's
        // settings.
        writer.beginObject()
        writer.name("x-goog-if-generation-match")
        nullableStringAdapter.toJson(writer, value_.xGoogIfGenerationMatch)
        writer.name("content-type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("x-goog-content-length-range")
        nullableStringAdapter.toJson(writer, value_.xGoogGontentLengthRange)
        writer.name("x-goog-meta-user-videos-region")
        nullableStringAdapter.toJson(writer, value_.xGoogMetaUserVideosRegion)
        writer.endObject()
    }
}
