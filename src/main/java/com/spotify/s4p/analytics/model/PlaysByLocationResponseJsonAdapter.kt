package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

class PlaysByLocationResponseJsonAdapter(moshi: fy8) : fh7<PlaysByLocationResponse>() {

    /**
     * The reflective constructor is looked up on first use and then reused. Concurrent first calls
     * may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PlaysByLocationResponse>? = null

    private val options: ai7.a = ai7.a.a("data", "error")

    private val playsByLocationResponseDataAdapter: fh7<PlaysByLocationResponseData?> =
        moshi.f(PlaysByLocationResponseData::class.java, kb4.a, "data")

    private val analyticsErrorAdapter: fh7<AnalyticsError?> =
        moshi.f(AnalyticsError::class.java, kb4.a, "error")

    override fun d(reader: ai7): PlaysByLocationResponse {
        reader.b()
        var data: PlaysByLocationResponseData? = null
        var error: AnalyticsError? = null
        // Bit i cleared means field i was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                -1 -> {
                    reader.E0()
                    reader.q()
                }
                0 -> {
                    // Unlike a required field, a null value is accepted here; the mask only
                    // records that the key was seen.
                    data = playsByLocationResponseDataAdapter.d(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = analyticsErrorAdapter.d(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.t()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen, so no defaults are
        // needed.
        return if (mask == -4) {
            PlaysByLocationResponse(
                data = data,
                error = error
            )
        } else {
            // Otherwise the constructor that takes the mask fills each parameter whose bit is
            // still set with its declared default.
            val localConstructor = constructorRef ?: PlaysByLocationResponse::class.java.getDeclaredConstructor(
                    PlaysByLocationResponseData::class.java,
                    AnalyticsError::class.java,
                    Int::class.javaPrimitiveType,
                    f5e.c,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                error,
                mask,
                null,
            )
        }
    }

    override fun k(writer: ki7, value_: PlaysByLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.R("data")
        this.playsByLocationResponseDataAdapter.k(writer, value_.data)
        writer.R("error")
        this.analyticsErrorAdapter.k(writer, value_.error)
        writer.F()
    }

    /**
     * Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("PlaysByLocationResponse")
        append(')')
    }
}
