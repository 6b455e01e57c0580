/*
 * Converts EarningsAnalyticsResponse to and from JSON with Moshi. fromJson reads "data" and
 * "error" through nested adapters, clearing one mask bit for each key it sees. If both were seen,
 * it calls the constructor directly; otherwise it calls the synthetic defaults constructor, which
 * is looked up once by reflection and cached, and the remaining set bits make that constructor
 * apply the field defaults. toJson always writes both keys.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningsAnalyticsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAnalyticsResponse>() {
    /**
     * "data" is index 0 and "error" is index 1; mask bits 0 and 1 follow the same positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "error")

    private val nullableEarningsAnalyticsResponseDataAdapter:
            JsonAdapter<EarningsAnalyticsResponseData?> = moshi.adapter(EarningsAnalyticsResponseData::class.java,
            emptySet(), "data")

    private val nullableEarningsAnalyticsErrorAdapter: JsonAdapter<EarningsAnalyticsError?> =
            moshi.adapter(EarningsAnalyticsError::class.java, emptySet(), "error")

    /**
     * Holds the reflected defaults constructor so the lookup runs only on the first partial
     * response.
     */
    @Volatile
    private var constructorRef: Constructor<EarningsAnalyticsResponse>? = null

    override fun fromJson(reader: JsonReader): EarningsAnalyticsResponse {
        var data: EarningsAnalyticsResponseData? = null
        var error: EarningsAnalyticsError? = null
        // -1 sets every bit, meaning no defaulted parameter has been supplied yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableEarningsAnalyticsResponseDataAdapter.fromJson(reader)
                    // Clears bit 0, even when the value is JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableEarningsAnalyticsErrorAdapter.fromJson(reader)
                    // Clears bit 1 for "error".
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. For example, {"data":{...}} leaves 0xfffffffe,
        // so the reflective path runs and the still-set bit 1 tells the constructor to use error's
        // default.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffc.toInt()) {
            EarningsAnalyticsResponse(
                data = data,
                error = error
            )
        } else {
            // The parameter list is the two fields, then the int mask, then the marker, which is
            // passed as null below.
            val localConstructor = constructorRef ?:
            EarningsAnalyticsResponse::class.java.getDeclaredConstructor(EarningsAnalyticsResponseData::class.java,
                    EarningsAnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are written in the same order as in options.
     */
    override fun toJson(writer: JsonWriter, value: EarningsAnalyticsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEarningsAnalyticsResponseDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableEarningsAnalyticsErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("EarningsAnalyticsResponse").append(')') }
}
