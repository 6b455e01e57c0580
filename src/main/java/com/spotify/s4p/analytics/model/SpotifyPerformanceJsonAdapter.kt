/*
 * Converts between a JSON object with "data" and "error" keys and SpotifyPerformance. Reading
 * walks the object once, delegating each known value to its nested adapter and skipping unknown
 * keys, while a bitmask records which properties arrived. When both arrived, the primary
 * constructor builds the result. Otherwise a default-filling constructor builds it; that
 * constructor is found by reflection once and then reused. Writing always emits both keys.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [SpotifyPerformance].
 */
class SpotifyPerformanceJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyPerformance>() {
    private val options = JsonReader.Options.of("data", "error")
    private val dataAdapter: JsonAdapter<SpotifyPerformance.SpotifyPerformanceData> = moshi.adapter(SpotifyPerformance.SpotifyPerformanceData::class.java, emptySet(), "data")
    private val errorAdapter: JsonAdapter<AnalyticsError> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; if two threads race,
     * each looks it up and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SpotifyPerformance>? = null

    override fun fromJson(reader: JsonReader): SpotifyPerformance {
        reader.beginObject()
        var data: SpotifyPerformance.SpotifyPerformanceData? = null
        var error: AnalyticsError? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    // (1 shl 1).inv() is ...11101, which clears bit 1. Reading both keys takes the
                    // mask from -1 to -4. Reading only error leaves -3, so the data bit stays set
                    // and data takes its default, null.
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present: use the primary constructor.
        if (mask == -4) {
            return SpotifyPerformance(data, error)
        }

        // Otherwise let the synthetic constructor fill in defaults for the missing properties.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = SpotifyPerformance::class.java.getDeclaredConstructor(
                SpotifyPerformance.SpotifyPerformanceData::class.java,
                AnalyticsError::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        return ctor.newInstance(data, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SpotifyPerformance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data"); dataAdapter.toJson(writer, value.data)
        writer.name("error"); errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpotifyPerformance)"
}
