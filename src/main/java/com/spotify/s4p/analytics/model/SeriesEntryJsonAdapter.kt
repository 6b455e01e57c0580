/*
 * Converts SeriesEntry to and from JSON. title and value are required, while image_url is optional
 * because imageUrl has a default. fromJson records in mask whether image_url appeared. If it did,
 * the primary constructor is used; if not, the synthetic defaults constructor fills in the
 * default, after being found by reflection once and cached in constructorRef.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SeriesEntryJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesEntry>() {

    @Volatile
    private var constructorRef: Constructor<SeriesEntry>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "image_url")

    /**
     * This adapter serves both title and image_url; the field name is only the lookup label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SeriesEntry {
        reader.beginObject()
        var title: String? = null
        var value: Double? = null
        var imageUrl: String? = null
        // Starting at -1 marks every defaultable parameter as defaulted; only bit 2, for imageUrl,
        // is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "image_url", reader)
                    // -5 is -1 with bit 2 cleared, marking imageUrl as supplied; an explicit null
                    // throws above and never reaches here.
                    mask = -5
                }
            }
        }
        reader.endObject()
        // mask is -5 only when imageUrl was assigned in that same branch, so the cast sees a
        // non-null string.
        @Suppress("UNCHECKED_CAST")
        return if (mask == -5) {
            // title and value have no defaults, so both branches check them; an object carrying
            // only image_url fails on title.
            SeriesEntry(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                value = value ?: throw Util.missingProperty("value__",
                        "value", reader),
                imageUrl = imageUrl as String,
            )
        } else {
            // Example: an object with only title and value leaves mask at -1, so imageUrl is
            // passed as null with its bit set and the constructor substitutes the declared
            // default.
            val localConstructor = constructorRef ?: SeriesEntry::class.java.getDeclaredConstructor(
                    /* p0 = */ String::class.java,
                    /* p1 = */ Double::class.java,
                    /* p2 = */ String::class.java,
                    /* p3 = */ Int::class.javaPrimitiveType,
                    /* p4 = */ Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                value ?: throw Util.missingProperty("value__",
                        "value", reader),
                imageUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeriesEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        this.doubleAdapter.toJson(writer, value_.value)
        writer.name("image_url")
        // image_url is written even when it holds the default, so output always has all three
        // keys.
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 33 is 21 plus 11 plus 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("SeriesEntry")
        append(')')
    }
}
