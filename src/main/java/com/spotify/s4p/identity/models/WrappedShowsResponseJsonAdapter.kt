/*
 * Converts WrappedShowsResponse to and from a JSON object whose eligibleShows key holds the shows
 * list and whose totalCount key holds an int. The list adapter is requested from Moshi for
 * List<WrappedShow>, so each element goes through whichever WrappedShow adapter Moshi resolves.
 * Both fields are required: fromJson throws on a null value or a missing key, and ignores unknown
 * keys.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WrappedShowsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WrappedShowsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligibleShows", "totalCount")
    private val showsAdapter: JsonAdapter<List<WrappedShow>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WrappedShow::class.java), emptySet(), "shows"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): WrappedShowsResponse {
        var shows: List<WrappedShow>? = null
        var totalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> shows = showsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shows", "eligibleShows", reader)
                1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
            }
        }
        reader.endObject()

        // A field still null here means its key never appeared, which throws missingProperty
        // naming both the property and its JSON key.
        return WrappedShowsResponse(
            shows ?: throw Util.missingProperty("shows", "eligibleShows", reader),
            totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WrappedShowsResponse?) {
        // Null input is rejected; callers that need to write a JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eligibleShows"); showsAdapter.toJson(writer, value.shows)
        writer.name("totalCount"); intAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WrappedShowsResponse)"
}
