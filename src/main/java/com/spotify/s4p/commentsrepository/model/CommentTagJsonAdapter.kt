/*
 * Converts CommentTag to and from a JSON object with one tagType key, and hands the value itself
 * to the PolicyFlag adapter that Moshi supplies. fromJson matches keys by their position in the
 * options table, skips unknown ones, and fails if tagType is absent or null. toJson always writes
 * exactly that one key, so the inline class is never written as a bare value.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import p.PolicyFlag
import com.squareup.moshi.internal.Util

internal class CommentTagJsonAdapter(moshi: Moshi)
    : JsonAdapter<CommentTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tagType")
    private val tagTypeAdapter: JsonAdapter<PolicyFlag> =
        moshi.adapter(PolicyFlag::class.java, emptySet(), "tagType")

    /**
     * The capacity of 32 is the exact length of the result: 21 characters for the prefix, 10 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CommentTag").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentTag {
        var tagType: PolicyFlag? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    tagType = tagTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tagType",
                        "tagType",
                        reader
                    )
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields next to
                    // tagType do not fail parsing. If tagType appears twice, the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentTag(
            tagType = tagType ?: throw Util.missingProperty("tagType", "tagType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagType")
        tagTypeAdapter.toJson(writer, value_.tagType)
        writer.endObject()
    }
}
