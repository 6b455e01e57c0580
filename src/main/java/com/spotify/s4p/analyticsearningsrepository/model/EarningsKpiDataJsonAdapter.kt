/*
 * Moshi adapter for EarningsKpiData: it reads an object with optional data and error keys through
 * the adapters for EarningsKpi and EarningsAnalyticsError, and writes both keys back. When only
 * some keys are present, it builds the object through Kotlin's defaults constructor, so the
 * missing properties take their null defaults.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningsKpiDataJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsKpiData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "error"
    )

    private val dataAdapter: JsonAdapter<EarningsKpi?> =
            moshi.adapter(EarningsKpi::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<EarningsAnalyticsError?> =
            moshi.adapter(EarningsAnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructor: Constructor<EarningsKpiData>? = null

    override fun fromJson(reader: JsonReader): EarningsKpiData? {
        reader.beginObject()
        var data: EarningsKpi? = null
        var error: EarningsAnalyticsError? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // 0x0001.inv() is -2, so this clears bit 0 for data; 0x0002.inv() below clears
                    // bit 1 for error.
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared: both keys were read, so the plain constructor needs
        // no defaults. An empty object leaves the mask at -1, and both properties default to null.
        return if (mask0 == -4) {
            EarningsKpiData(data, error)
        } else {
            // The defaults constructor takes data, error, the Int mask and the
            // DefaultConstructorMarker; it is found by reflection on first need and then kept in
            // the volatile field.
            val localConstructor = this.constructor
                    ?: EarningsKpiData::class.java.getDeclaredConstructor(
                            EarningsKpi::class.java,
                            EarningsAnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(
                    data,
                    error,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EarningsKpiData?) {
        // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("EarningsKpiData").append(')') }
}
