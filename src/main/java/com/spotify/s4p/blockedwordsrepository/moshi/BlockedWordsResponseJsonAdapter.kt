/*
 * Reads and writes BlockedWordsResponse JSON, whose one key is camelCase blockedWords, unlike the
 * snake_case request bodies. fromJson skips unknown keys and throws if the list is null or absent.
 * toJson writes that one key.
 */
package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedWordsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedWordsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "blockedWords"
    )

    private val blockedWordsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "blockedWords")

    override fun toString(): String = "GeneratedJsonAdapter(BlockedWordsResponse)"

    override fun fromJson(reader: JsonReader): BlockedWordsResponse {
        var blockedWords: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists because options holds one name. A JSON null list throws
                // instead of becoming an empty list.
                0 -> blockedWords = blockedWordsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blockedWords", "blockedWords", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} with no blockedWords key fails here, while an empty array [] is
        // accepted and gives an empty list.
        return BlockedWordsResponse(
                blockedWords = blockedWords ?: throw Util.missingProperty("blockedWords",
                    "blockedWords", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BlockedWordsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("blockedWords")
        blockedWordsAdapter.toJson(writer, value_.blockedWords)
        writer.endObject()
    }
}
