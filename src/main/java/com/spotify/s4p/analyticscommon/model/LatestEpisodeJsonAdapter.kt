/*
 * Converts LatestEpisode objects to and from a JSON object with the keys "data" and "error".
 * fromJson makes one pass over the object, matching each key to an index in options and reading
 * its value through the Moshi adapter for that field type. It records in mask0 whether "error"
 * appeared. It then builds the result either through the primary constructor or through a
 * reflected default-argument constructor kept in cachedConstructor. toJson writes both keys in the
 * same order.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import app.core.Strings2

class LatestEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<LatestEpisode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")
    private val dataAdapter: JsonAdapter<Any?> =
        moshi.adapter(LatestEpisode.LatestEpisodeData::class.java, emptySet<Annotation>(), "data")
    private val errorAdapter: JsonAdapter<Any?> =
        moshi.adapter(AnalyticsError::class.java, emptySet<Annotation>(), "error")
    @Volatile
    private var cachedConstructor: Constructor<LatestEpisode>? = null
    
    override fun fromJson(reader: JsonReader): LatestEpisode {
        var value_: LatestEpisode.LatestEpisodeData? = null
        var error: AnalyticsError? = null
        reader.beginObject()
        // Starts with all bits set; each bit stands for one constructor parameter, and bit 2
        // belongs to error.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under "data" fails here at once, while an absent "data" key fails
                // later through missingProperty.
                0 -> value_ = dataAdapter.fromJson(reader) as LatestEpisode.LatestEpisodeData?
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    // Reading "error" clears bit 2 whatever its value, so an explicit null still
                    // counts as present.
                    error = errorAdapter.fromJson(reader) as AnalyticsError?
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default was read, so the primary constructor is enough.
        if (mask0 == -3) {
            return LatestEpisode(value_ ?: throw Util.missingProperty("data_", "data", reader), error)
        }
        // Only reached when "error" was absent, so mask0 is still -1 and the synthetic constructor
        // applies the declared default of each parameter that has one.
        val constructor = this.cachedConstructor
            ?: LatestEpisode::class.java.getDeclaredConstructor(LatestEpisode.LatestEpisodeData::class.java,
            AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        return constructor.newInstance(value_ ?: throw Util.missingProperty("data_", "data", reader), error, mask0, null)
    }
    
    /**
     * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe()
     * allows null.
     */
    override fun toJson(writer: JsonWriter, value_: LatestEpisode?) {
        value_ as LatestEpisode?
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        this.errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
    
    override fun toString(): String = Strings2.build(35, "GeneratedJsonAdapter(LatestEpisode)")
}
