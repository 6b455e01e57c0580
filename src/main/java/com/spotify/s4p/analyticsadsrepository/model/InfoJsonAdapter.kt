/*
 * Maps Info to and from a JSON object with a single optional "display_message" string. The reader
 * clears bit 0 of a mask when that member appears, skips every other member, and then picks either
 * the direct constructor or the mask-taking one. The writer always names the member and passes the
 * nullable message to the string adapter.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "display_message"
    )

    private val displayMessageAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayMessage")

    /**
     * Resolved only when display_message is absent, then cached for later reads.
     */
    @Volatile
    private var constructor: Constructor<Info>? = null

    override fun fromJson(reader: JsonReader): Info? {
        reader.beginObject()
        var displayMessage: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayMessage = displayMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the member was read; for {} the mask stays -1 and the
        // default arrives through the reflective constructor.
        return if (mask0 == -2) {
            Info(displayMessage)
        } else {
            // Parameter order is the String property, the Int mask, then the marker class;
            // newInstance passes null as the marker.
            val localConstructor = this.constructor
                    ?: Info::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(
                    displayMessage,
                    mask0,
                    null)
        }
    }

    /**
     * Throws on a null Info instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Info?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_message")
        displayMessageAdapter.toJson(writer, value.displayMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Info").append(')') }
}
