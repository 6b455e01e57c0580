/*
 * Maps BarChartInfo to and from a JSON object with "start_date" and "end_date", which correspond
 * to startDate and endDate. A single nullable string adapter serves both fields. Reading clears a
 * mask bit for each key seen and uses the public constructor only when both keys appeared.
 * Otherwise a reflected defaults constructor, looked up once and cached, supplies null for the
 * absent date. Unknown keys are skipped, and writing emits both keys in order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarChartInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarChartInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date")

    /**
     * Shared by both date fields, since each is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startDate")

    /**
     * Filled on the first read that lacks a date key and reused afterwards; volatile so the
     * reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<BarChartInfo>? = null

    override fun fromJson(reader: JsonReader): BarChartInfo {
        var startDate: String? = null
        var endDate: String? = null
        // Bit 0 tracks start_date and bit 1 tracks end_date; a bit left set means that date falls
        // back to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaultable property was read; otherwise the synthetic defaults constructor fills the rest.
        return if (mask0 == 0xfffffffc.toInt()) {
            BarChartInfo(
                    startDate = startDate,
                    endDate = endDate)
        } else {
            val localConstructor: Constructor<BarChartInfo> =
                    this.constructorRef ?: BarChartInfo::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: only "start_date" present gives mask0 = 0xfffffffe, so endDate is
            // defaulted; the final null is the marker argument.
            localConstructor.newInstance(
                    startDate,
                    endDate,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BarChartInfo?) {
        // A null info object is rejected here; null dates inside it still pass through the
        // nullable adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    /**
     * 34 = 21-character prefix + 12-character name + closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BarChartInfo").append(')')
        }
}
