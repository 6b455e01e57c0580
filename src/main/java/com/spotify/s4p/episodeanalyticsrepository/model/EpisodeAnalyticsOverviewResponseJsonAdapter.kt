/*
 * Reads and writes EpisodeAnalyticsOverviewResponse, which has a required data object and an
 * optional error that defaults to null. fromJson uses a bit mask to track only whether error
 * appeared. If it did, the normal constructor is used; if not, the Kotlin default-argument
 * constructor is found by reflection and cached in the constructor field. In both branches a
 * missing data key throws.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.spotify.s4p.analyticscommon.model.AnalyticsError
import java.lang.reflect.Constructor

class EpisodeAnalyticsOverviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsOverviewResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    val dataAdapter: JsonAdapter<AnalyticsOverviewResponseData> = moshi.adapter(AnalyticsOverviewResponseData::class.java, emptySet(), "data")

    val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Volatile, so a lookup cached on one thread is visible to others.
     */
    @Volatile
    var constructor: Constructor<EpisodeAnalyticsOverviewResponse>? = null

    override fun fromJson(reader: JsonReader): EpisodeAnalyticsOverviewResponse? {
        var data: AnalyticsOverviewResponseData? = null
        var error: AnalyticsError? = null
        // All bits start set; only bit 1, for error, is ever cleared, and a set bit tells the
        // synthetic constructor to use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              // data has no default, so a JSON null here fails immediately instead of becoming
              // null.
              0 -> { data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader) }
              1 -> { error = errorAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The optional error was read, so no defaults have to be filled in
        if (mask0 == (1 shl 1).inv()) {
            return EpisodeAnalyticsOverviewResponse(data = data ?: throw Util.missingProperty("data_", "data", reader), error = error)
        } else {
            var localConstructor = constructor
            if (localConstructor == null) {
                localConstructor = EpisodeAnalyticsOverviewResponse::class.java.getDeclaredConstructor(AnalyticsOverviewResponseData::class.java, AnalyticsError::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            }
            // For example, with no error key mask0 stays -1 and bit 1 remains set, so error is
            // filled with its default null.
            return localConstructor.newInstance(data ?: throw Util.missingProperty("data_", "data", reader), error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeAnalyticsOverviewResponse?): Unit {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        writer.name("data");
        dataAdapter.toJson(writer, value_.data);
        writer.name("error");
        errorAdapter.toJson(writer, value_.error);
        writer.endObject()
    }

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("EpisodeAnalyticsOverviewResponse").append(')') }
}
