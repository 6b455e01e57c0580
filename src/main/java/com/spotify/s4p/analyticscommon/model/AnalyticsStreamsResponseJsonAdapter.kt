/*
 * Converts AnalyticsStreamsResponse to and from a JSON object with the keys "data" and "error",
 * passing each value to a nested adapter taken from the Moshi instance at construction. While
 * reading, a bit mask records which keys appeared. When both appeared the public constructor is
 * called; otherwise a reflected constructor cached in constructorRef lets Kotlin's defaults
 * constructor fill the missing ones. Writing emits both keys in a fixed order. Unknown keys are
 * skipped, so extra fields in the reply do not cause a failure.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsStreamsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsStreamsResponse>() {
    /**
     * Order matters: selectName returns 0 for "data" and 1 for "error", which matches the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableStreamsDataWrapperAdapter: JsonAdapter<StreamsDataWrapper?> =
            moshi.adapter(StreamsDataWrapper::class.java, emptySet(), "data")

    private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
            moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

    /**
     * Set on the first read that lacks a key and reused after that; volatile so other threads see
     * it, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyticsStreamsResponse>? = null

    override fun fromJson(reader: JsonReader): AnalyticsStreamsResponse {
        var `data`: StreamsDataWrapper? = null
        var error: AnalyticsError? = null
        // Starts with all bits set; clearing bit 0 marks data as read and bit 1 marks error, and a
        // bit left set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableStreamsDataWrapperAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed as given; a
                    // repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableAnalyticsErrorAdapter.fromJson(reader)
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
            AnalyticsStreamsResponse(
                    `data` = `data`,
                    error = error)
        } else {
            val localConstructor: Constructor<AnalyticsStreamsResponse> =
                    this.constructorRef ?: AnalyticsStreamsResponse::class.java.getDeclaredConstructor(
                            StreamsDataWrapper::class.java,
                            AnalyticsError::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"error":{}} leaves mask0 at 0xfffffffe with bit 0 still set, so data takes
            // its default of null; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    `data`,
                    error,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsStreamsResponse?) {
        // A null response object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStreamsDataWrapperAdapter.toJson(writer, value_.`data`)
        writer.name("error")
        nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the 21-character prefix, the 24-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AnalyticsStreamsResponse").append(')')
        }
}
