/*
 * Reads and writes CommentTag.IsFromBlockedUser as a JSON object whose only field is the string
 * "tagType". Names are matched against options and the value is decoded by stringAdapter. The tag
 * is built after the closing brace, once the field is known to be present.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CommentTag_IsFromBlockedUserJsonAdapter(moshi: Moshi) : JsonAdapter<CommentTag.IsFromBlockedUser>() {

    val options: JsonReader.Options = JsonReader.Options.of("tagType")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tagType")

    override fun fromJson(reader: JsonReader): CommentTag.IsFromBlockedUser {
        reader.beginObject()
        var tagType: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "tagType" and -1 for any other name, so only index 0 can
            // set the field.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, while an absent key is caught only after
                // the loop ends.
                0 -> tagType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagType", "tagType", reader)
            }
        }
        // The closing brace is consumed before the required-field check, which leaves the reader
        // positioned just past this object.
        reader.endObject()
        return CommentTag.IsFromBlockedUser(
            tagType = tagType ?: throw Util.missingProperty("tagType", "tagType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentTag.IsFromBlockedUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagType")
        stringAdapter.toJson(writer, value_.tagType)
        writer.endObject()
    }

    /**
     * The capacity of 50 is 21 for "GeneratedJsonAdapter(", 28 for "CommentTag.IsFromBlockedUser"
     * and 1 for ')'.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CommentTag.IsFromBlockedUser").append(')')
    }
}
