/*
 * Reads and writes PlaysByLocationResponseData as a JSON object with type and series keys,
 * delegating to adapters resolved once from Moshi. Both keys are required and non-null; fromJson
 * accepts them in any order and constructs only after the object closes.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PlaysByLocationResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlaysByLocationResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "series")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType builds the List<Series> type, so Moshi returns a list adapter
     * that decodes each element as a Series.
     */
    private val seriesAdapter: JsonAdapter<List<Series>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Series::class.java), emptySet(), "series")

    override fun fromJson(reader: JsonReader): PlaysByLocationResponseData {
        reader.beginObject()
        var type: String? = null
        var series: List<Series>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for either key throws at once; an absent key is caught
                    // after endObject by the missingProperty checks.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    series = seriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series",
                            "series", reader)
                }
            }
        }
        reader.endObject()
        return PlaysByLocationResponseData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            series = series ?: throw Util.missingProperty("series", "series", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaysByLocationResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("series")
        this.seriesAdapter.toJson(writer, value_.series)
        writer.endObject()
    }

    /**
     * 49 is 21 prefix characters plus 27 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(")
            append("PlaysByLocationResponseData")
            append(')')
        }
}
