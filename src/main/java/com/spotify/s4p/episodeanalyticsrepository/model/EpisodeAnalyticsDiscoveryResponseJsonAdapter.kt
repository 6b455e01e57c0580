/*
 * Reads and writes EpisodeAnalyticsDiscoveryResponse, whose two properties are optional and have
 * defaults. fromJson records in a bit mask which keys were present. When both were present it
 * calls the normal constructor. Otherwise it calls the Kotlin default-argument constructor through
 * reflection and caches it in the constructor field.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.spotify.s4p.analyticscommon.model.AnalyticsError
import java.lang.reflect.Constructor

class EpisodeAnalyticsDiscoveryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsDiscoveryResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    val dataAdapter: JsonAdapter<ImpressionsData?> = moshi.adapter(ImpressionsData::class.java, emptySet(), "data")

    val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; if two threads race,
     * both may look it up, which only repeats work.
     */
    @Volatile
    var constructor: Constructor<EpisodeAnalyticsDiscoveryResponse>? = null

    override fun fromJson(reader: JsonReader): EpisodeAnalyticsDiscoveryResponse? {
        var data: ImpressionsData? = null
        var error: AnalyticsError? = null
        // Starts with every bit set; bit 0 stands for data and bit 1 for error, and a bit still
        // set means that argument takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              // An explicit JSON null is accepted and still clears the bit, so the property is set
              // to null rather than defaulted.
              0 -> { data = dataAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
              1 -> { error = errorAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Both properties were read, so no defaults have to be filled in
        if (mask0 == -4) {
            return EpisodeAnalyticsDiscoveryResponse(data = data, error = error)
        } else {
            var localConstructor = constructor
            if (localConstructor == null) {
                localConstructor = EpisodeAnalyticsDiscoveryResponse::class.java.getDeclaredConstructor(ImpressionsData::class.java, AnalyticsError::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            }
            // With only data present, mask0 is -1 and -2, which is -2: bit 1 stays set, so error
            // takes its default.
            return localConstructor.newInstance(data, error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeAnalyticsDiscoveryResponse?): Unit {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        writer.name("data");
        dataAdapter.toJson(writer, value_.data);
        writer.name("error");
        errorAdapter.toJson(writer, value_.error);
        writer.endObject()
    }

    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("EpisodeAnalyticsDiscoveryResponse").append(')') }
}
