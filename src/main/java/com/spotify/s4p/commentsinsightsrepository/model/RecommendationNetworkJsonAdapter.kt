/*
 * Moshi adapter that reads and writes RecommendationNetwork as a JSON object with title, subtitle
 * and relatedCommentUris. When reading, all three keys must be present with non-null values, and
 * unknown keys are dropped. Writing emits the three keys in that order.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RecommendationNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "relatedCommentUris")

    /**
     * Shared by title and subtitle, because both are String properties without qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val relatedCommentUrisAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "relatedCommentUris",
        )

    /**
     * Each key found fills its local variable, and after endObject any local that is still null
     * throws missingProperty. For example {"title":"t","subtitle":"s"} fails on
     * relatedCommentUris. An explicit null for any field throws unexpectedNull as soon as it is
     * read.
     */
    override fun fromJson(reader: JsonReader): RecommendationNetwork {
        var title: String? = null
        var subtitle: String? = null
        var relatedCommentUris: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle", "subtitle", reader)
                // An empty array is accepted and gives an empty list; only null or a missing key
                // fails.
                2 -> relatedCommentUris =
                    relatedCommentUrisAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "relatedCommentUris",
                            "relatedCommentUris",
                            reader,
                        )
                -1 -> {
                    // Discards both the unknown name and its whole value, including any nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationNetwork(
            title ?: throw missingProperty("title", "title", reader),
            subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            relatedCommentUris
                ?: throw missingProperty("relatedCommentUris", "relatedCommentUris", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationNetwork?,
    ) {
        // Rejects null; callers that need JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("relatedCommentUris")
        relatedCommentUrisAdapter.toJson(writer, value_.relatedCommentUris)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationNetwork)"
}
