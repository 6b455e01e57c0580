/*
 * Converts EarningsChartData to and from JSON with Moshi. It follows the same scheme as the
 * response adapter: it parses "data" into an EarningsChart and "error" into an
 * EarningsAnalyticsError, and tracks in mask bits 0 and 1 which defaulted fields appeared. With
 * both present it builds directly; otherwise it uses the cached synthetic defaults constructor.
 * toJson always emits both keys in a fixed order.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningsChartDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsChartData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "error")

    private val nullableEarningsChartAdapter: JsonAdapter<EarningsChart?> =
            moshi.adapter(EarningsChart::class.java, emptySet(), "data")

    private val nullableEarningsAnalyticsErrorAdapter: JsonAdapter<EarningsAnalyticsError?> =
            moshi.adapter(EarningsAnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<EarningsChartData>? = null

    override fun fromJson(reader: JsonReader): EarningsChartData {
        // The local is named chart but fills the data parameter.
        var chart: EarningsChart? = null
        var error: EarningsAnalyticsError? = null
        // Starts with all bits set; bit 0 tracks "data" and bit 1 tracks "error".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null still clears its bit, so it counts as supplied rather than
            // defaulted.
            when (reader.selectName(options)) {
                0 -> {
                    chart = nullableEarningsChartAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableEarningsAnalyticsErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffffc, with both keys seen, takes the direct path; {"error":{...}} leaves
        // 0xfffffffd, so data falls back to its default.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffc.toInt()) {
            EarningsChartData(
                data = chart,
                error = error
            )
        } else {
            // The reflective lookup runs once and is then reused through constructorRef.
            val localConstructor = constructorRef ?:
            EarningsChartData::class.java.getDeclaredConstructor(EarningsChart::class.java,
                    EarningsAnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                chart,
                error,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; callers that need null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EarningsChartData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEarningsChartAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableEarningsAnalyticsErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(EarningsChartData)".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("EarningsChartData").append(')') }
}
