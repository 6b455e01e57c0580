/*
 * Converts CoverArt to and from JSON with Moshi's streaming reader and writer. fromJson gathers
 * the four keys, in any order, into nullable locals and builds the object only when all four are
 * present; toJson writes them in declaration order. The key table and delegate adapters are built
 * once in the constructor and reused on every call.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.io.IOException

class CoverArtJsonAdapter(moshi: Moshi) : JsonAdapter<CoverArt>() {
    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "hexColorLight",
    "hexColorDark", "hexColorProminent")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "url")

    /**
     * One primitive Int adapter serves all three color fields, so each color must arrive as a JSON
     * integer that fits in an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
    emptySet(), "hextColorLight")

    override fun toString(): String = Strings2.build(30, "GeneratedJsonAdapter(CoverArt)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CoverArt {
        reader.beginObject()
        var url: String? = null
        var hexColorLight: Int? = null
        var hexColorDark: Int? = null
        var hexColorProminent: Int? = null
        while (reader.hasNext()) {
            // A key not in options yields -1 and is skipped together with its value; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once, as an error distinct
                // from a missing key.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)
                1 -> hexColorLight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hextColorLight",
                "hexColorLight", reader)
                2 -> hexColorDark = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColorDark",
                "hexColorDark", reader)
                3 -> hexColorProminent = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hexColorProminent", "hexColorProminent", reader)
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, so missingProperty throws; for example, an
        // object with only url fails on hexColorLight.
        return CoverArt(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                hexColorLight = hexColorLight ?: throw Util.missingProperty("hextColorLight", "hexColorLight",
                        reader),
                hexColorDark = hexColorDark ?: throw Util.missingProperty("hexColorDark", "hexColorDark",
                        reader),
                hexColorProminent = hexColorProminent ?: throw Util.missingProperty("hexColorProminent",
                        "hexColorProminent", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CoverArt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("hexColorLight")
        intAdapter.toJson(writer, value.hexColorLight)
        writer.name("hexColorDark")
        intAdapter.toJson(writer, value.hexColorDark)
        writer.name("hexColorProminent")
        intAdapter.toJson(writer, value.hexColorProminent)
        writer.endObject()
    }
}
