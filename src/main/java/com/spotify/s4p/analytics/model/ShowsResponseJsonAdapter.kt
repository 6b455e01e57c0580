/*
 * Reads and writes ShowsResponse as a JSON object whose only recognized key is "shows", handing
 * each list element to the ShowResponse adapter resolved through Moshi. Unknown keys are skipped,
 * so extra fields in a response do not fail parsing.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ShowsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shows")

    private val showsAdapter: JsonAdapter<List<ShowsResponse.ShowResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShowsResponse.ShowResponse::class.java), emptySet(),
        "shows")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ShowsResponse").append(')') }

    /**
     * An absent "shows" key and a JSON null both fail, but at different points: null throws during
     * the scan, and absence throws after endObject. An empty array is accepted and yields an empty
     * list.
     */
    override fun fromJson(reader: JsonReader): ShowsResponse {
        reader.beginObject()
        var shows: List<ShowsResponse.ShowResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> shows = showsAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("shows", "shows", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return ShowsResponse(
            shows = shows ?: throw Util.missingProperty("shows", "shows", reader)
        )
    }

    /**
     * The "shows" key is written on every call, so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ShowsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("shows")
        showsAdapter.toJson(writer, value.shows)
        writer.endObject()
    }
}
