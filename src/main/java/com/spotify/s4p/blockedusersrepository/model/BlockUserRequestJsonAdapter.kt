/*
 * Converts BlockUserRequest to and from a JSON object keyed show_uri and username. fromJson
 * collects both strings in one pass over the object, in any key order, and skips unknown keys. It
 * checks that both fields are present only after endObject. toJson always writes show_uri first,
 * then username.
 */
package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class BlockUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUserRequest>() {
    /**
     * Index 0 maps to showUri and index 1 to username; selectName returns -1 for any other key,
     * which is then skipped with its value.
     */
    val options = JsonReader.Options.of("show_uri", "username")
    /**
     * A single String adapter serves both fields because both are non-null strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")
    override fun toString(): String = Strings2.build(38, "GeneratedJsonAdapter(BlockUserRequest)")
    override fun fromJson(reader: JsonReader): BlockUserRequest {
        var showUri: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws here rather than producing an
                // empty value.
                0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
                    "show_uri", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"show_uri":"x"} reads fine but then throws missingProperty for username.
        return BlockUserRequest(showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri",
            reader), username = username ?: throw Util.missingProperty("username", "username", reader))
    }

    override fun toJson(writer: JsonWriter, value: BlockUserRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("show_uri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
