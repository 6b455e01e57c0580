/*
 * Serializes PlaysByPlatformResponse with Moshi, handing the "data" value to a StackedBarChartData
 * adapter and the "error" value to an AnalyticsError adapter, both resolved from the Moshi
 * instance once per adapter. Reading tolerates any key order and ignores unknown keys, while a
 * two-bit mask tracks which fields were seen. Objects with both keys go through the normal
 * constructor; objects missing one use the cached default-argument constructor so the Kotlin
 * defaults apply. Writing emits "data" then "error".
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.StackedBarChartData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PlaysByPlatformResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaysByPlatformResponse>() {
    /**
     * selectName returns an index into this list, matched by the 0 and 1 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<StackedBarChartData?> =
            moshi.adapter<StackedBarChartData?>(StackedBarChartData::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<AnalyticsError?> =
            moshi.adapter<AnalyticsError?>(AnalyticsError::class.java, emptySet(), "error")

    // Cached constructor with default-argument mask, used when some fields were absent.
    @Volatile
    private var constructorRef: Constructor<PlaysByPlatformResponse>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PlaysByPlatformResponse").append(')') }

    override fun fromJson(reader: JsonReader): PlaysByPlatformResponse {
        var data: StackedBarChartData? = null
        var error: AnalyticsError? = null
        // -1 has every bit set; the reads below clear bit 0 for data and bit 1 for error.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    error = this.errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                -1 -> {
                    // An unrecognized key needs its name and value consumed before hasNext can
                    // move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both low bits cleared the mask is 0xfffffffc; with only "error" present it is
        // 0xfffffffd, and the set bit 0 makes the constructor default data to null.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlaysByPlatformResponse(
                data = data,
                error = error
            )
        } else {
            // Looked up on first use and stored, so later calls reuse the same Constructor
            // instance.
            val localConstructor: Constructor<PlaysByPlatformResponse> = this.constructorRef ?:
                    PlaysByPlatformResponse::class.java.getDeclaredConstructor(StackedBarChartData::class.java,
                            AnalyticsError::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef =
                                    it
                    }
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaysByPlatformResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("error")
        this.errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
