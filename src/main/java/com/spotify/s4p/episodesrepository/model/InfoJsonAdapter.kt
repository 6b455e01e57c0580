/*
 * Reads and writes an Info as a JSON object with the single key display_message. fromJson walks
 * every key, keeps the last display_message value and skips any other key. It then builds Info
 * with its regular constructor when the key was present, or else through a reflectively found
 * constructor that applies the declared default. The mask local records which defaulted parameter
 * was seen, and constructorCache holds that reflective constructor between calls.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
    /**
     * Capacity 26 is the exact length of the result: 21 characters of prefix, 4 for Info and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Info")
        append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("display_message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "displayMessage")

    @Volatile
    private var constructorCache: Constructor<Info>? = null

    public override fun fromJson(reader: JsonReader): Info {
        reader.beginObject()
        var displayMessage: String? = null
        // Starts with every bit set, and reading display_message clears bit 0. So 0xfffffffe means
        // the key was present, even with a JSON null, and -1 means it never appeared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffe.toInt()) {
            return Info(
                displayMessage = displayMessage
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Info> = this.constructorCache ?: Info::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
            // The mask still has bit 0 set here, so displayMessage takes its declared default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                displayMessage,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_message")
        nullableStringAdapter.toJson(writer, value_.displayMessage)
        writer.endObject()
    }
}
