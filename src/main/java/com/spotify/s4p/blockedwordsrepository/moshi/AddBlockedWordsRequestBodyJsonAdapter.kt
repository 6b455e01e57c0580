/*
 * Converts AddBlockedWordsRequestBody to and from JSON, handing each field's value to an adapter
 * fetched from Moshi at construction. fromJson collects the keys, in any order, into nullable
 * locals. It builds the object only if both keys were present and non-null. toJson writes them
 * back in a fixed order.
 */
package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddBlockedWordsRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddBlockedWordsRequestBody>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: show_uri is 0 and blocked_words is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_uri",
        "blocked_words"
    )

    private val showUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "showUri")

    private val blockedWordsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "blockedWords")

    override fun toString(): String = "GeneratedJsonAdapter(AddBlockedWordsRequestBody)"

    override fun fromJson(reader: JsonReader): AddBlockedWordsRequestBody {
        var showUri: String? = null
        var blockedWords: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once. A missing key is only detected after the
            // object ends, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> showUri = showUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
                    "show_uri", reader)
                1 -> blockedWords = blockedWordsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blockedWords", "blocked_words", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. For example, {"show_uri":"x"} alone fails here with a
        // missing-property error for blocked_words.
        return AddBlockedWordsRequestBody(
                showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
                blockedWords = blockedWords ?: throw Util.missingProperty("blockedWords",
                    "blocked_words", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AddBlockedWordsRequestBody?) {
        // A null body must go through a nullSafe() wrapper; this adapter writes only non-null
        // values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("show_uri")
        showUriAdapter.toJson(writer, value_.showUri)
        writer.name("blocked_words")
        blockedWordsAdapter.toJson(writer, value_.blockedWords)
        writer.endObject()
    }
}
