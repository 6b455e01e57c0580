/*
 * Converts between a JSON object with optional keys data and error and a
 * NonhostedAnalyticsAudienceResponse, reading each value through adapters taken from Moshi at
 * construction. Reading clears one mask bit for each key seen. Only when both keys arrived does it
 * call the public constructor. Otherwise it uses the cached reflective default-argument
 * constructor with the mask, so each absent property gets its declared default. Writing passes
 * both properties to the writer in the order data, then error.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonhostedAnalyticsAudienceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NonhostedAnalyticsAudienceResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    val dataAdapter: JsonAdapter<NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData?> =
        moshi.adapter(
            NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData::class.java,
            emptySet(),
            "data",
        )

    val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Filled on the first fromJson call that lacks a key, and reused afterwards.
     */
    @Volatile private var constructorRef: Constructor<NonhostedAnalyticsAudienceResponse>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NonhostedAnalyticsAudienceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NonhostedAnalyticsAudienceResponse {
        var data: NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData? = null
        var error: AnalyticsError? = null
        // Bit 0 tracks data and bit 1 tracks error; an explicit JSON null still clears the bit, so
        // the property is set to null rather than defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 and 0xfffffffe and 0xfffffffd, which equals 0xfffffffc. With
        // only data present the mask stays 0xfffffffe, and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            NonhostedAnalyticsAudienceResponse(
                data = data,
                error = error,
            )
        } else {
            val localConstructor: Constructor<NonhostedAnalyticsAudienceResponse> =
                this.constructorRef ?: NonhostedAnalyticsAudienceResponse::class.java.getDeclaredConstructor(NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NonhostedAnalyticsAudienceResponse?) {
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
}
