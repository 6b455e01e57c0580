/*
 * Parses and writes ShowHasUnreadCommentsResponse as a JSON object whose only recognised key is
 * "hasUnreadComments". fromJson holds the flag in a nullable Boolean, so a missing key can be told
 * apart from false. It constructs the response only once the whole object has been read. toJson
 * always emits the key, with true or false.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ShowHasUnreadCommentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShowHasUnreadCommentsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("hasUnreadComments")

    /**
     * javaPrimitiveType asks Moshi for the primitive boolean adapter, which accepts only JSON true
     * or false tokens.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "hasUnreadComments",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ShowHasUnreadCommentsResponse {
        // Staying null until the key is seen is what makes {} fail instead of defaulting to false.
        var hasUnreadComments: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    hasUnreadComments =
                        booleanAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull(
                                "hasUnreadComments",
                                "hasUnreadComments",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"hasUnreadComments":false,"other":1} gives false and skips "other", while
        // {"other":1} throws the missing-property error.
        return ShowHasUnreadCommentsResponse(
            hasUnreadComments = hasUnreadComments
                ?: throw Util.missingProperty(
                    "hasUnreadComments",
                    "hasUnreadComments",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: ShowHasUnreadCommentsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("hasUnreadComments")
        booleanAdapter.toJson(writer, value_.hasUnreadComments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowHasUnreadCommentsResponse)"
}
