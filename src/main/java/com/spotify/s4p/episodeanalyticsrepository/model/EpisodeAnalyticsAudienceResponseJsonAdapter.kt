/*
 * Reads and writes EpisodeAnalyticsAudienceResponse as a JSON object with one required data key,
 * and passes the nested object to the Moshi adapter for EpisodeAnalyticsAudienceResponseData. A
 * null data value fails at once, an absent one fails after the object closes, and any other key is
 * skipped.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeAnalyticsAudienceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsAudienceResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val dataAdapter: JsonAdapter<EpisodeAnalyticsAudienceResponseData> = moshi.adapter(EpisodeAnalyticsAudienceResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EpisodeAnalyticsAudienceResponse? {
        var data: EpisodeAnalyticsAudienceResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> { data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return EpisodeAnalyticsAudienceResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    /**
     * A null value throws here; wrapping the adapter with nullSafe() lets null be written instead.
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeAnalyticsAudienceResponse?): Unit {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        writer.name("data");
        dataAdapter.toJson(writer, value_.data);
        writer.endObject()
    }

    /**
     * 54 matches the built string: 21 prefix characters, 32 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("EpisodeAnalyticsAudienceResponse").append(')') }
}
