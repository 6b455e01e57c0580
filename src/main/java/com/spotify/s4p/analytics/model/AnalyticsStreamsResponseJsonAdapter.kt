package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

/**
 * Both properties are optional. In the mask, bit 0 stands for data and bit 1 for error.
 */
class AnalyticsStreamsResponseJsonAdapter(
    moshi: fy8,
) : fh7<AnalyticsStreamsResponse>() {

    private val options: ai7.a
    private val dataAdapter: fh7<StreamsDataWrapper?>
    private val errorAdapter: fh7<AnalyticsError?>

    init {
        this.options = ai7.a.a("data", "error")
        this.dataAdapter = moshi.f(
            StreamsDataWrapper::class.java,
            kb4.a,
            "data",
        )
        this.errorAdapter = moshi.f(
            AnalyticsError::class.java,
            kb4.a,
            "error",
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsStreamsResponse)"

    @Volatile
    private var constructorCache: Constructor<AnalyticsStreamsResponse>? = null

    override fun d(reader: ai7): AnalyticsStreamsResponse? {
        reader.b()
        var seenBitMask: Int = -1
        var data: StreamsDataWrapper? = null
        var error: AnalyticsError? = null
        while (reader.hasNext()) {
            when (reader.A0(this.options)) {
                -1 -> {
                    reader.E0()
                    // Keys not listed in options arrive as -1 and are ignored.
                    reader.q()
                }
                0 -> {
                    data = this.dataAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000001.inv()
                }
                1 -> {
                    error = this.errorAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000002.inv()
                }
            }
        }

        reader.t()

        // Both properties were present, so the primary constructor can be used directly.
        if (seenBitMask == 0xFFFFFFFC.toInt()) {
            // 0xFFFFFFFC means both keys appeared, possibly with null values.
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
                f5e.c,
            ).also { this.constructorCache = it }

        // Example: when only error is present the mask is 0xFFFFFFFD. Bit 0 is set, so data takes
        // its declared default of null, the same result as an explicit null.
        return localConstructor.newInstance(
            data,
            error,
            seenBitMask,
            null
        )
    }

    /**
     * Writes both keys even when null. A null top-level value throws.
     */
    override fun k(writer: ki7, value: AnalyticsStreamsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.i()
        writer.R("data")
        this.dataAdapter.k(writer, value.data)
        writer.R("error")
        this.errorAdapter.k(writer, value.error)
        writer.F()
    }
}
