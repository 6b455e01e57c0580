/*
 * Reads a JSON object with "data" and "error" keys into a SingleValueStat and writes one back out.
 * fromJson hands each recognised value to a nested adapter obtained from the Moshi instance, skips
 * unknown keys, and records in a bitmask which keys it saw. With both keys seen it calls the
 * primary constructor. Otherwise it calls a constructor found by reflection and cached in
 * constructorRef, passing the mask so absent properties take the class's defaults. toJson writes
 * both keys every time, data first.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [SingleValueStat].
 */
class SingleValueStatJsonAdapter(moshi: Moshi) : JsonAdapter<SingleValueStat>() {
    /**
     * The order here fixes what selectName returns: 0 for "data", 1 for "error"; any other key
     * gives -1.
     */
    private val options = JsonReader.Options.of("data", "error")
    private val dataAdapter: JsonAdapter<SingleValueStatData> = moshi.adapter(SingleValueStatData::class.java, emptySet(), "data")
    private val errorAdapter: JsonAdapter<AnalyticsError> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<SingleValueStat>? = null

    override fun fromJson(reader: JsonReader): SingleValueStat {
        reader.beginObject()
        var data: SingleValueStatData? = null
        var error: AnalyticsError? = null
        // -1 has every bit set. Reading data clears bit 0 and reading error clears bit 1, so a bit
        // still set marks a property that was absent. Example: reading only data leaves -2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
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
            return SingleValueStat(data, error)
        }

        // Otherwise let the synthetic constructor fill in defaults for the missing properties.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = SingleValueStat::class.java.getDeclaredConstructor(
                SingleValueStatData::class.java,
                AnalyticsError::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        return ctor.newInstance(data, error, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SingleValueStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data"); dataAdapter.toJson(writer, value.data)
        writer.name("error"); errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SingleValueStat)"
}
