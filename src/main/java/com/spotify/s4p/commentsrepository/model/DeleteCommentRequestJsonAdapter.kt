/*
 * Converts DeleteCommentRequest to and from a JSON object keyed show_uri, comment_uri,
 * username_to_block and filter. fromJson collects each known key into a nullable local and skips
 * unknown keys. Only after endObject does it check that the three required values arrived before
 * calling the constructor. toJson writes all four keys in that same order. Three adapters are
 * fetched once from Moshi at construction: one for required strings, one for the optional
 * username, and one for the filter type.
 */
package com.spotify.s4p.commentsrepository.model

import app.core.DeleteCommentFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteCommentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCommentRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "show_uri",
            "comment_uri",
            "username_to_block",
            "filter",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "showUri")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "usernameToBlock")
    private val filterAdapter: JsonAdapter<DeleteCommentFilter> =
        moshi.adapter(DeleteCommentFilter::class.java, emptySet(), "deleteFilter")

    override fun fromJson(reader: JsonReader): DeleteCommentRequest {
        var showUri: String? = null
        var commentUri: String? = null
        var usernameToBlock: String? = null
        var deleteFilter: DeleteCommentFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showUri = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showUri",
                            "show_uri",
                            reader,
                        )
                }

                1 -> {
                    commentUri = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "commentUri",
                            "comment_uri",
                            reader,
                        )
                }

                // Unlike the other keys, both a JSON null and a missing username_to_block leave
                // null here, and no missingProperty check follows, so this key is optional in
                // input.
                2 -> usernameToBlock = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A JSON null for filter throws unexpectedNull instead of being stored, so
                    // deleteFilter is either a parsed value or still null from never being seen.
                    deleteFilter = filterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleteFilter", "filter", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in parameter order, so when several keys are missing the
        // error names show_uri first.
        return DeleteCommentRequest(
            showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
            commentUri = commentUri ?: throw Util.missingProperty("commentUri", "comment_uri", reader),
            usernameToBlock = usernameToBlock,
            deleteFilter = deleteFilter ?: throw Util.missingProperty("deleteFilter", "filter", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeleteCommentRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_uri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("comment_uri")
        stringAdapter.toJson(writer, value.commentUri)
        // A null username is handed to the writer as a JSON null; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("username_to_block")
        nullableStringAdapter.toJson(writer, value.usernameToBlock)
        writer.name("filter")
        filterAdapter.toJson(writer, value.deleteFilter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteCommentRequest)"
}
