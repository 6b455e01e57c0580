/*
 * Maps a CommentTag.ContainsBlockedWords to and from a JSON object holding one string field,
 * "tagType". fromJson reads the names through options, decodes the value with stringAdapter, and
 * builds the tag only after the object is closed. toJson writes that same single field back.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CommentTag_ContainsBlockedWordsJsonAdapter(moshi: Moshi) : JsonAdapter<CommentTag.ContainsBlockedWords>() {

    val options: JsonReader.Options = JsonReader.Options.of("tagType")

    /**
     * No qualifier annotations are asked for, and "tagType" is the property name Moshi uses in its
     * error messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tagType")

    override fun fromJson(reader: JsonReader): CommentTag.ContainsBlockedWords {
        reader.beginObject()
        var tagType: String? = null
        // Names may arrive in any order, and a repeated "tagType" overwrites the earlier value, so
        // the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tagType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagType", "tagType", reader)
            }
        }
        reader.endObject()
        return CommentTag.ContainsBlockedWords(
            tagType = tagType ?: throw Util.missingProperty("tagType", "tagType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentTag.ContainsBlockedWords?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagType")
        stringAdapter.toJson(writer, value_.tagType)
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact length: 21 for "GeneratedJsonAdapter(", 31 for the type name
     * and 1 for ')'.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CommentTag.ContainsBlockedWords").append(')')
    }
}
