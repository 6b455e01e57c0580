/*
 * Converts SingleValueStat, a pair of optional data and error fields, to and from JSON by handing
 * each field to the adapter Moshi supplies for its type. fromJson clears one mask bit for each key
 * it sees. The final mask decides whether the plain constructor or the cached defaults constructor
 * builds the result.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class SingleValueStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleValueStat>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "error",
        )

    private val dataAdapter: JsonAdapter<SingleValueStatData?> =
        moshi.adapter(
            SingleValueStatData::class.java,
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
    private var constructor: Constructor<SingleValueStat>? = null

    override fun fromJson(reader: JsonReader): SingleValueStat {
        var data: SingleValueStatData? = null
        var error: AnalyticsError? = null
        // Bit 0 tracks data and bit 1 tracks error; unknown keys leave the mask untouched.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through and not replaced by the default.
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
        // 0xfffffffc means both keys were present; with only data present, -1 & 0xfffffffe =
        // 0xfffffffe, so bit 1 stays set and error falls back to its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            SingleValueStat(
                data = data,
                error = error,
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor =
                constructor
                    ?: SingleValueStat::class.java
                        .getDeclaredConstructor(
                            SingleValueStatData::class.java,
                            AnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructor = it }
            // Absent fields arrive here as null, and their set bits make the defaults constructor
            // put in the declared defaults.
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes data then error in the order of the options table; a null object throws instead of
     * being written.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SingleValueStat?,
    ) {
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
     * The count argument equals the literal's length, 37 characters.
     */
    override fun toString(): String = Strings2.build(37, "GeneratedJsonAdapter(SingleValueStat)")
}
