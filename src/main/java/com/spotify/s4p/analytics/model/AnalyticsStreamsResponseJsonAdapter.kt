/*
 * Reads and writes AnalyticsStreamsResponse with Moshi. fromJson sends the data and error keys to
 * their delegate adapters, skips any other key, and records each key it sees in a bitmask. If both
 * keys were seen, it calls the primary constructor; otherwise a cached reflected constructor fills
 * the unseen ones with their null defaults. toJson always writes both keys.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AnalyticsStreamsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsStreamsResponse>() {

    private val options: JsonReader.Options
    private val dataAdapter: JsonAdapter<StreamsDataWrapper?>
    private val errorAdapter: JsonAdapter<AnalyticsError?>

    init {
        this.options = JsonReader.Options.of("data", "error")
        this.dataAdapter = moshi.adapter(
            StreamsDataWrapper::class.java,
            emptySet(),
            "data",
        )
        this.errorAdapter = moshi.adapter(
            AnalyticsError::class.java,
            emptySet(),
            "error",
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsStreamsResponse)"

    @Volatile
    private var constructorCache: Constructor<AnalyticsStreamsResponse>? = null

    override fun fromJson(reader: JsonReader): AnalyticsStreamsResponse? {
        reader.beginObject()
        // Bit 0 tracks data and bit 1 tracks error. A bit still set at the end tells the defaults
        // constructor to use that property's default.
        var seenBitMask: Int = -1
        var data: StreamsDataWrapper? = null
        var error: AnalyticsError? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so it is kept as an explicit value.
                    data = this.dataAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000001.inv()
                }
                1 -> {
                    error = this.errorAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000002.inv()
                }
            }
        }

        reader.endObject()

        // Both properties were present, so the primary constructor can be used directly.
        if (seenBitMask == 0xFFFFFFFC.toInt()) {
            // Example: both keys present gives -1 with bits 0 and 1 cleared, which is 0xFFFFFFFC.
            return AnalyticsStreamsResponse(
                data = data,
                error = error,
            )
        }

        // Missing properties fall back to their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<AnalyticsStreamsResponse> =
            this.constructorCache ?: AnalyticsStreamsResponse::class.java.getDeclaredConstructor(
                StreamsDataWrapper::class.java,
                AnalyticsError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorCache = it }

        // Example: a body with only data leaves 0xFFFFFFFD, so error takes its default while data
        // keeps the value read. The final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            data,
            error,
            seenBitMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsStreamsResponse?) {
        // A null top-level value is refused; nullable use needs nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("error")
        this.errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
