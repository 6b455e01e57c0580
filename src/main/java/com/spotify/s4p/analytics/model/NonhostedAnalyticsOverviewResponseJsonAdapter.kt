/*
 * Converts between a JSON object with optional keys data and error and a
 * NonhostedAnalyticsOverviewResponse, using delegate adapters from Moshi. Each key that is read
 * clears its own bit in a mask. When both bits are cleared, fromJson calls the public constructor.
 * Any missing key sends it through the reflective default-argument constructor, fetched once and
 * kept in constructorRef, so absent properties take their declared defaults. toJson hands data and
 * then error to the writer.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonhostedAnalyticsOverviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NonhostedAnalyticsOverviewResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    val dataAdapter: JsonAdapter<NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData?> =
        moshi.adapter(
            NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData::class.java,
            emptySet(),
            "data",
        )

    val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile private var constructorRef: Constructor<NonhostedAnalyticsOverviewResponse>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NonhostedAnalyticsOverviewResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NonhostedAnalyticsOverviewResponse {
        var data: NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData? = null
        var error: AnalyticsError? = null
        // All bits start set; data clears bit 0 and error clears bit 1, even when the JSON value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped along
                    // with its value.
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
        // 0xfffffffc means both keys were seen. If only error arrives, the mask is 0xfffffffd, so
        // the default-argument constructor fills in data.
        return if (mask0 == 0xfffffffc.toInt()) {
            NonhostedAnalyticsOverviewResponse(
                data = data,
                error = error,
            )
        } else {
            // The parameter list mirrors the Kotlin synthetic constructor: the two properties,
            // then the int mask, then the marker, which is passed as null below.
            val localConstructor: Constructor<NonhostedAnalyticsOverviewResponse> =
                this.constructorRef ?: NonhostedAnalyticsOverviewResponse::class.java.getDeclaredConstructor(NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData::class.java, AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NonhostedAnalyticsOverviewResponse?) {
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
