/*
 * Converts AnalyticsOverviewResponse to and from a JSON object with the keys "data" and "error",
 * and hands each value to a nested adapter that it gets from the Moshi instance at construction.
 * fromJson accepts the keys in any order and skips unknown keys. It records in a bitmask which
 * keys it saw, and that mask chooses between the plain constructor and a reflective
 * default-argument constructor, which is looked up once and then cached. For a non-null value,
 * toJson writes both names in a fixed order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AnalyticsOverviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsOverviewResponse>() {
    /**
     * The order here matters because selectName returns 0 for "data" and 1 for "error", which
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableAnalyticsOverviewResponseDataAdapter:
        JsonAdapter<AnalyticsOverviewResponse.AnalyticsOverviewResponseData?> =
            moshi.adapter(AnalyticsOverviewResponse.AnalyticsOverviewResponseData::class.java, emptySet(), "data")

    private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
        moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<AnalyticsOverviewResponse>? = null

    /**
     * On first use it finds the constructor that takes data, error, an Int bitmask and a
     * DefaultConstructorMarker, and stores it. Later calls return the stored handle.
     */
    private fun resolveConstructorRef(): Constructor<AnalyticsOverviewResponse> {
        var ref = constructorRef
        if (ref == null) {
            ref =
                AnalyticsOverviewResponse::class.java.getDeclaredConstructor(
                    AnalyticsOverviewResponse.AnalyticsOverviewResponseData::class.java,
                    AnalyticsError::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
        }
        return ref
    }

    override fun fromJson(reader: JsonReader): AnalyticsOverviewResponse {
        var data: AnalyticsOverviewResponse.AnalyticsOverviewResponseData? = null
        var error: AnalyticsError? = null
        // All bits start set, and a set bit means that property was not read and must take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableAnalyticsOverviewResponseDataAdapter.fromJson(reader)
                    // Clears bit 0 to mark data as present, which gives -2 if this is the only key
                    // seen.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // error
                    error = nullableAnalyticsErrorAdapter.fromJson(reader)
                    // Clears bit 1 for error. Once both keys have been read, the mask is -4.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Also consumes the value, including any nested object, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct constructor is used only when both keys appeared (mask -4). A duplicate key
        // just overwrites the variable and leaves the mask unchanged.
        return if (mask0 == 0xfffffffc.toInt()) {
            AnalyticsOverviewResponse(
                data = data,
                error = error,
            )
        } else {
            // Missing keys go through the default-argument constructor. For a body with only
            // "error", mask0 is -3, bit 0 stays set, and data falls back to its default.
            val localConstructor = this.resolveConstructorRef()
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                data,
                error,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsOverviewResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAnalyticsOverviewResponseDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableAnalyticsErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalyticsOverviewResponse)"
    }
}
