/*
 * Converts SpotifyPerformance to and from JSON with optional data and error keys, delegating each
 * to the adapter Moshi supplies for its type. fromJson records in a bit mask which of the two
 * defaulted keys appeared. If both appeared, the plain constructor is used; otherwise a defaults
 * constructor is looked up by reflection once and reused.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class SpotifyPerformanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyPerformance>() {
    /**
     * Branch numbers in fromJson follow the order of these names, 0 for data and 1 for error.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "error",
        )

    private val dataAdapter: JsonAdapter<SpotifyPerformance.SpotifyPerformanceData?> =
        moshi.adapter(
            SpotifyPerformance.SpotifyPerformanceData::class.java,
            emptySet(),
            "data",
        )

    private val errorAdapter: JsonAdapter<AnalyticsError?> =
        moshi.adapter(
            AnalyticsError::class.java,
            emptySet(),
            "error",
        )

    @Volatile
    private var constructor: Constructor<SpotifyPerformance>? = null

    override fun fromJson(reader: JsonReader): SpotifyPerformance {
        var data: SpotifyPerformance.SpotifyPerformanceData? = null
        var error: AnalyticsError? = null
        // Starts as -1 with all bits set; bit 0 is cleared for data and bit 1 for error.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null stays null
                    // instead of taking the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc; with only error present the mask is 0xfffffffd, so
        // bit 0 keeps data on its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            SpotifyPerformance(
                data = data,
                error = error,
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor =
                constructor
                    ?: SpotifyPerformance::class.java
                        .getDeclaredConstructor(
                            SpotifyPerformance.SpotifyPerformanceData::class.java,
                            AnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructor = it }
            // The mask and a null marker follow the field values; any field with its bit still set
            // has its passed null replaced by the declared default.
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpotifyPerformance?,
    ) {
        // A null object throws; writing JSON null for it needs a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The count argument equals the literal's length, 40 characters.
     */
    override fun toString(): String = Strings2.build(40, "GeneratedJsonAdapter(SpotifyPerformance)")
}
