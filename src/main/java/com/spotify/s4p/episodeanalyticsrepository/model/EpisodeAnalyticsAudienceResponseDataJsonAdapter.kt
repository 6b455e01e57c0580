/*
 * Converts EpisodeAnalyticsAudienceResponseData to and from JSON with Moshi. Each of the three
 * chart fields is handed to an adapter that Moshi supplies for its type. fromJson fills one local
 * per key, in whatever order the keys arrive, and builds the object only after the closing brace
 * is read. toJson writes the same three keys in a fixed order. All three properties are required,
 * so a JSON null fails at once and an absent key fails at the end.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart

class EpisodeAnalyticsAudienceResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsAudienceResponseData>() {
    /**
     * The index that selectName returns is the position in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("plays_by_location", "plays_by_gender", "plays_by_age")

    val playsByLocationAdapter: JsonAdapter<PlaysByLocationResponse> = moshi.adapter(PlaysByLocationResponse::class.java, emptySet(), "playsByLocation")

    val playsByGenderAdapter: JsonAdapter<StackedBarChart> = moshi.adapter(StackedBarChart::class.java, emptySet(), "playsByGender")

    val playsByAgeAdapter: JsonAdapter<BarChart> = moshi.adapter(BarChart::class.java, emptySet(), "playsByAge")

    override fun fromJson(reader: JsonReader): EpisodeAnalyticsAudienceResponseData? {
        var playsByLocation: PlaysByLocationResponse? = null
        var playsByGender: StackedBarChart? = null
        var playsByAge: BarChart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for an unknown key, and that key is skipped along with its
            // value, so extra server fields are ignored.
            when (reader.selectName(options)) {
              0 -> { playsByLocation = playsByLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByLocation", "plays_by_location", reader) }
              1 -> { playsByGender = playsByGenderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByGender", "plays_by_gender", reader) }
              2 -> { playsByAge = playsByAgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByAge", "plays_by_age", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports both the
        // Kotlin and JSON names, for example playsByLocation and plays_by_location.
        return EpisodeAnalyticsAudienceResponseData(playsByLocation = playsByLocation ?: throw
              Util.missingProperty("playsByLocation", "plays_by_location", reader),
                playsByGender = playsByGender ?: throw Util.missingProperty("playsByGender",
              "plays_by_gender", reader), playsByAge = playsByAge ?: throw
                Util.missingProperty("playsByAge", "plays_by_age", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeAnalyticsAudienceResponseData?): Unit {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        writer.name("plays_by_location");
        playsByLocationAdapter.toJson(writer, value_.playsByLocation);
        writer.name("plays_by_gender");
        playsByGenderAdapter.toJson(writer, value_.playsByGender);
        writer.name("plays_by_age");
        playsByAgeAdapter.toJson(writer, value_.playsByAge);
        writer.endObject()
    }

    /**
     * 58 is the exact length: 21 prefix characters, 36 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("EpisodeAnalyticsAudienceResponseData").append(')') }
}
