/*
 * Moshi adapter that maps CommentsInsightsResponse to a JSON object holding a single
 * recommendations array. Each element is converted by the adapter that Moshi resolves for
 * RecommendationNetwork.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CommentsInsightsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentsInsightsResponse>() {
    /**
     * With one name in the options, selectName returns 0 for recommendations and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendations")

    private val recommendationsAdapter: JsonAdapter<List<RecommendationNetwork>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecommendationNetwork::class.java,
            ),
            emptySet(),
            "recommendations",
        )

    /**
     * Example: {} and {"recommendations":null} both fail. The first throws missingProperty after
     * the object closes, and the second throws unexpectedNull at the value. {"recommendations":[]}
     * gives an empty list.
     */
    override fun fromJson(reader: JsonReader): CommentsInsightsResponse {
        var recommendations: List<RecommendationNetwork>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recommendations =
                        recommendationsAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "recommendations",
                                "recommendations",
                                reader,
                            )
                }

                -1 -> {
                    // Other keys are skipped as a name and value pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsInsightsResponse(
            recommendations
                ?: throw missingProperty(
                    "recommendations",
                    "recommendations",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentsInsightsResponse?,
    ) {
        // Null values are rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendations")
        // Writes the list even when it is empty, as [].
        recommendationsAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommentsInsightsResponse)"
}
