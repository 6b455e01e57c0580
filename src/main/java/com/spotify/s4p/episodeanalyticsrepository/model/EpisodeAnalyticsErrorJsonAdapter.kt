/*
 * Reads and writes EpisodeAnalyticsError as a JSON object with a required string code and a
 * required info object, the latter handled by the Moshi adapter for ErrorAnalyticsInfo. fromJson
 * collects both keys in any order and skips unknown ones. It throws at once on a null value, and
 * after the closing brace on a missing key. toJson writes code and then info.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeAnalyticsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsError>() {
    /**
     * Indices 0 and 1 here select the code and info branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "info")

    val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    val infoAdapter: JsonAdapter<ErrorAnalyticsInfo> = moshi.adapter(ErrorAnalyticsInfo::class.java, emptySet(), "info")

    override fun fromJson(reader: JsonReader): EpisodeAnalyticsError? {
        var code: String? = null
        var info: ErrorAnalyticsInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> { code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader) }
              1 -> { info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return EpisodeAnalyticsError(code = code ?: throw Util.missingProperty("code", "code", reader),
                info = info ?: throw Util.missingProperty("info", "info", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeAnalyticsError?): Unit {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        writer.name("code");
        codeAdapter.toJson(writer, value_.code);
        writer.name("info");
        infoAdapter.toJson(writer, value_.info);
        writer.endObject()
    }

    /**
     * 43 equals 21 prefix characters, plus 21 for the class name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("EpisodeAnalyticsError").append(')') }
}
