/*
 * Moshi adapter that maps CommentsBatchRequest to and from a JSON object with the keys commentUris
 * and show_uri. Reading requires both keys with non-null values and ignores any other key; writing
 * emits both keys in that order.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CommentsBatchRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentsBatchRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("commentUris", "show_uri")

    /**
     * Built for List<String> from a parameterized type, so each element must be a JSON string.
     */
    private val commentUrisAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "commentUris",
        )

    /**
     * The label "showUri" is the Kotlin property name, while the JSON key stays show_uri;
     * unexpectedNull and missingProperty below report both names.
     */
    private val showUriAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "showUri")

    /**
     * A key given as null fails immediately, and a key never given fails after endObject; for
     * example {"show_uri":"s"} yields missingProperty for commentUris. If a key repeats, the later
     * value wins.
     */
    override fun fromJson(reader: JsonReader): CommentsBatchRequest {
        var commentUris: List<String>? = null
        var showUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commentUris =
                        commentUrisAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "commentUris",
                                "commentUris",
                                reader,
                            )
                }

                1 -> showUri = showUriAdapter.fromJson(reader) ?: throw unexpectedNull("showUri", "show_uri", reader)
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsBatchRequest(
            commentUris
                ?: throw missingProperty("commentUris", "commentUris", reader),
            showUri
                ?: throw missingProperty("showUri", "show_uri", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentsBatchRequest?,
    ) {
        // Null input is refused; nullSafe() wraps the adapter so that it writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentUris")
        commentUrisAdapter.toJson(writer, value_.commentUris)
        writer.name("show_uri")
        showUriAdapter.toJson(writer, value_.showUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommentsBatchRequest)"
}
