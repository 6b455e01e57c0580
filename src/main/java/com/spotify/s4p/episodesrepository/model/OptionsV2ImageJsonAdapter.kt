/*
 * Converts OptionsV2Image to and from a JSON object with url, width and height. All three
 * properties are required and none has a default. So fromJson has no mask or reflective
 * constructor: it reads values into nullable locals, then checks that each was found and calls the
 * constructor directly. toJson writes the three keys in a fixed order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OptionsV2ImageJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsV2Image>() {
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("OptionsV2Image")
        append(')')
    }

    /**
     * Indexes 0, 1 and 2 returned by selectName map to url, width and height in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")

    /**
     * Looked up with the primitive Int type and shared by width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "width")

    public override fun fromJson(reader: JsonReader): OptionsV2Image {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value, nested objects included,
                    // so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("width", "width", reader)
                }
                2 -> {
                    height = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("height", "height", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"url":"a","width":64} passes the loop, but height is still null here, so
        // missingProperty("height") is thrown. With "height":null instead, unexpectedNull is
        // thrown inside the loop.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        if (height == null) {
            throw Util.missingProperty("height", "height", reader)
        }
        return OptionsV2Image(
            url = url,
            width = width,
            height = height
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OptionsV2Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
