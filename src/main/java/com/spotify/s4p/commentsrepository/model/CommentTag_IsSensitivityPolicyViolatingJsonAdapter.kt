/*
 * Serializes CommentTag.IsSensitivityPolicyViolating as a JSON object carrying just the string
 * "tagType", and parses it back the same way. fromJson walks every name and keeps only "tagType".
 * It throws if that value is null or missing. toJson writes exactly that one name and value.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CommentTag_IsSensitivityPolicyViolatingJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommentTag.IsSensitivityPolicyViolating>() {

    /**
     * The name is prepared once per adapter, so selectName can match each field without decoding a
     * new string.
     */
    val options: JsonReader.Options = JsonReader.Options.of("tagType")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tagType")

    override fun fromJson(reader: JsonReader): CommentTag.IsSensitivityPolicyViolating {
        reader.beginObject()
        var tagType: String? = null
        // With input {"x":1,"tagType":"a"}, "x" is skipped, "a" is stored, and the loop stops at
        // the closing brace.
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
        return CommentTag.IsSensitivityPolicyViolating(
            tagType = tagType ?: throw Util.missingProperty("tagType", "tagType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentTag.IsSensitivityPolicyViolating?) {
        // A null tag is refused here; wrapping the adapter with nullSafe() writes JSON null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagType")
        stringAdapter.toJson(writer, value_.tagType)
        writer.endObject()
    }

    /**
     * The capacity of 61 is 21 for "GeneratedJsonAdapter(", 39 for the type name and 1 for ')'.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("CommentTag.IsSensitivityPolicyViolating")
        append(')')
    }
}
